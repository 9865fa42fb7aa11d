package app.log;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread, after what is already queued there.
 */
public final class MainThreadPoster {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadPoster() {
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }
}
