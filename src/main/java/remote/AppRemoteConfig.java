package remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's remote config: Firebase Remote Config of the default FirebaseApp, which
 * HaiApplication starts before anything reads this.
 */
public final class AppRemoteConfig {

    public static final FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();

    private AppRemoteConfig() {
    }
}
