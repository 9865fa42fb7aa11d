package app.state;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * The app state tracker (one per process): registered with the Application's activity callbacks
 * (registered is true once that is done) and holding the app state listeners, which are guarded
 * by their own monitor. AppStateListener declares no event yet, so the callbacks pass nothing on.
 */
public final class AppStateTracker implements Application.ActivityLifecycleCallbacks {
    private static AppStateTracker instance;

    public boolean registered;
    public final Set<AppStateListener> listeners = new HashSet<>();

    public static synchronized AppStateTracker getInstance() {
        if (instance == null) {
            instance = new AppStateTracker();
        }
        return instance;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
