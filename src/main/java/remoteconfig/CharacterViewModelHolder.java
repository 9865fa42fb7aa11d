package remoteconfig;

import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Set;

/**
 * The realtime-update side of the config: the listeners that updates and errors go to, and
 * whether the last stream failed (set by FetchFailureListener under this holder's monitor).
 */
public final class CharacterViewModelHolder {
    public final Set<ConfigUpdateListener> listeners;
    public boolean failed;

    public CharacterViewModelHolder(Set<ConfigUpdateListener> listeners) {
        this.listeners = listeners;
    }

    /** Hands the error to every registered listener. */
    public synchronized void notifyError(FirebaseRemoteConfigException error) {
        for (ConfigUpdateListener listener : listeners) {
            listener.onError(error);
        }
    }
}
