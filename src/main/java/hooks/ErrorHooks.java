package hooks;

import android.util.Log;

/** Where errors that can't be handed back to a caller end up. */
public final class ErrorHooks {
    private ErrorHooks() {
    }

    public static void onError(Throwable error) {
        Log.w("ErrorHooks", "undeliverable error", error);
    }
}
