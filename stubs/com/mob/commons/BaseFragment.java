// Stand-in for MobSDK's app-state tracker BaseFragment (com.mob.commons), which the registry doesn't
// serve: follows the app's activities (once MobSDK has a context) and tells its listeners when the
// app goes to the background and comes back. decode gives its key back as it is: the keys reach it
// in plain text.
package com.mob.commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.mob.MobSDK;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseFragment implements Application.ActivityLifecycleCallbacks {
    private static final BaseFragment INSTANCE = new BaseFragment();

    private final List<ExceptionWrapper> listeners = new CopyOnWriteArrayList<>();
    private boolean registered;
    private boolean launched;
    private int started;
    private long since = SystemClock.elapsedRealtime();

    private BaseFragment() {
    }

    public static BaseFragment getInstance() {
        return INSTANCE;
    }

    public static String decode(String key) {
        return key;
    }

    public synchronized void addListener(ExceptionWrapper listener) {
        listeners.add(listener);
        Context context = MobSDK.getContext();
        if (!registered && context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    /** True while no activity of the app is started. */
    public synchronized boolean isSuspended() {
        return started == 0;
    }

    private void changed(boolean background) {
        long now = SystemClock.elapsedRealtime();
        boolean isLaunch = !background && !launched;
        long duration = isLaunch ? 0 : now - since;
        launched = true;
        since = now;
        for (ExceptionWrapper listener : listeners) {
            listener.onStateChanged(background, isLaunch, duration);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean foreground;
        synchronized (this) {
            foreground = started++ == 0;
        }
        if (foreground) {
            changed(false);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean background;
        synchronized (this) {
            background = started > 0 && --started == 0;
        }
        if (background) {
            changed(true);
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
