package app.analytics;

import com.google.android.gms.internal.measurement.k3_2;

/**
 * Marks the app as gone to the background; a pause posts it 2 s ahead and a resume in between
 * removes it.
 */
public final class BackgroundTransitionTask implements Runnable {
    public final k3_2 monitor;
    public final long timestampMillis;
    public final long elapsedMillis;

    public BackgroundTransitionTask(k3_2 monitor, long timestampMillis, long elapsedMillis) {
        this.monitor = monitor;
        this.timestampMillis = timestampMillis;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public void run() {
        new DispatchRunnable(this, 0).run();
    }
}
