/*
 * Listens for remote config changes on behalf of a CharacterViewModelHolder. Updates are ignored,
 * while an error sets the owner's failed flag and then passes the exception on to it.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;

public final class FetchFailureListener implements ConfigUpdateListener {
    public final CharacterViewModelHolder owner;

    public FetchFailureListener(CharacterViewModelHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onUpdate(ConfigUpdate snapshot) {
    }

    @Override
    public final void onError(FirebaseRemoteConfigException error) {
        CharacterViewModelHolder characterViewModelHolder = this.owner;
        // Mark the owner as failed before handing the error on.
        synchronized (characterViewModelHolder) {
            characterViewModelHolder.failed = true;
        }
        this.owner.notifyError(error);
    }
}
