package androidx.activity;

import java.util.concurrent.Future;

/**
 * Tag 7: cancels the future it holds (run when the future derived from it is cancelled, so that
 * the cancellation reaches the input).
 */
public final class g_2 implements Runnable {
    public final Object c;
    public final int tag;

    public g_2(Object c, int tag) {
        this.c = c;
        this.tag = tag;
    }

    @Override
    public final void run() {
        ((Future<?>) this.c).cancel(true);
    }
}
