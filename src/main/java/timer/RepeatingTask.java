package timer;

import java.util.TimerTask;

import ads.AdPreloader;
import ads.DelayedPoolRunnable;
import log.AppHandler;

/**
 * A task a {@link java.util.Timer} repeats. Kind 1 refills an ad pool: the timer's own thread only
 * hands the refill to the main thread, where the pool's loads and its live data must run.
 */
public final class RepeatingTask extends TimerTask {
    public final Object owner;
    public final int kind;

    public RepeatingTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            default:
                AppHandler.handler.post(new DelayedPoolRunnable((AdPreloader) owner, 0));
                break;
        }
    }
}
