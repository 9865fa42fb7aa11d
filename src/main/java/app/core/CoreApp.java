package app.core;

import android.content.Context;

/** The Firebase app a performance service is built for: its application context. */
public class CoreApp {
    public final Context context;

    public CoreApp(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Called before the context is read; a CoreApp is never deleted, so it is always ready. */
    public void ensureReady() {
    }
}
