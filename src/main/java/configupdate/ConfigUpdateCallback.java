package configupdate;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/** Hears of remote config updates (see remote.AppRemoteConfig). */
public interface ConfigUpdateCallback {

    void onUpdate(ConfigUpdateInfo configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
