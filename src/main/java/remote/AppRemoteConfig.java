package remote;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configupdate.ConfigUpdateCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's remote config. The served Firebase Remote Config needs the google-services settings
 * (app id, API key, project) to start, and this build has none, so this small holder takes its
 * place: it keeps the update listeners, and activate() makes fetched values active. No config
 * server answers here, so nothing is ever fetched and activate() reports no change.
 */
public final class AppRemoteConfig {

    public static final AppRemoteConfig instance = new AppRemoteConfig();

    public final List<ConfigUpdateCallback> listeners = new ArrayList<>();

    private AppRemoteConfig() {
    }

    public void addOnConfigUpdateListener(ConfigUpdateCallback listener) {
        listeners.add(listener);
    }

    /** True when activating changed the active values; with nothing fetched, false at once. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }
}
