/*
 * Holds the main-thread state the analytics lifecycle work shares: a main-looper handler, an
 * engagement tracker, a background monitor and a SessionTimer, which counts a new session after 30
 * minutes without activity. verifyThread and checkReady throw IllegalStateException off the main
 * thread or before ready is set.
 */
package app.analytics;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.k3_2;

import shared.EngagementTracker;

/**
 * Follows the app's activity lifecycle for analytics on the main thread: engagement time, the
 * move to the background and sessions (see ActivityLifecycleTask).
 */
public final class SessionManager {
    public final Object runtime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final EngagementTracker engagement;
    public final k3_2 backgroundMonitor;
    public final SessionTimer sessionTimer;
    public boolean backgrounded;
    public boolean ready;

    public SessionManager(AnalyticsRuntime runtime) {
        this.runtime = runtime;
        this.engagement = new EngagementTracker(this, new DelayedTask() {
            @Override
            public void cancel() {
                // Drops every callback posted with the EngagementTracker class as token, so one
                // cancel clears all of the tracker's pending work.
                handler.removeCallbacksAndMessages(EngagementTracker.class);
            }
        });
        this.backgroundMonitor = new k3_2(this);
        this.sessionTimer = new SessionTimer(this);
    }

    public void verifyThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from the main thread");
        }
    }

    public void checkReady() {
        if (!ready) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
