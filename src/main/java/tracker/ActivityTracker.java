package tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.log.LifecycleCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the listeners when the app comes to the foreground (its first started activity) and when
 * it goes to the background (its last activity stopped). Registered on the Application.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker instance = new ActivityTracker();

    public final List<LifecycleCallbacks> listeners = new ArrayList<>();

    /** Activities started and not yet stopped. */
    public int started;

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        if (started == 1) {
            for (LifecycleCallbacks listener : new ArrayList<>(listeners)) {
                listener.onShow();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
        if (started == 0) {
            for (LifecycleCallbacks listener : new ArrayList<>(listeners)) {
                listener.onHide();
            }
        }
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
