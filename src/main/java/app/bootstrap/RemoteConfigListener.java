/*
 * Listens for remote-config pushes. On error it logs the error code together with the exception;
 * on update it logs the set of changed keys and then asks AppRemoteConfig to activate.
 */
package app.bootstrap;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import app.log.AppLog;

import listener.ActivateCompleteListener;
import remote.AppRemoteConfig;

public final class RemoteConfigListener implements ConfigUpdateListener {
    @Override
    public final void onError(FirebaseRemoteConfigException error) {
        AppLog.logError("AppRemoteConfig", "Config update error with code: " + error.getCode(), error);
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        AppLog.println(3, "AppRemoteConfig", "Updated keys: " + configUpdate.getUpdatedKeys());

        // The outcome of activation is handled by an ActivateCompleteListener, so this method
        // returns without waiting for it.
        AppRemoteConfig.instance.activate().addOnCompleteListener(new ActivateCompleteListener());
    }

}
