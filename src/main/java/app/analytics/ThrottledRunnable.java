package app.analytics;

import android.os.SystemClock;

/**
 * Runs its action at most once per 500 ms, so a burst of taps advances the story one step.
 */
public final class ThrottledRunnable implements Runnable {
    public static final long INTERVAL_MS = 500L;
    public final Runnable action;
    public long lastRun = -INTERVAL_MS;

    public ThrottledRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    public final void run() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastRun < INTERVAL_MS) {
            return;
        }
        lastRun = now;
        action.run();
    }
}
