package log;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's handler on the main thread, for work that must run there later.
 */
public final class AppHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private AppHandler() {
    }
}
