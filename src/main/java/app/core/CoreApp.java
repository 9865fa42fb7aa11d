package app.core;

import android.content.Context;

/** The Firebase app a performance service is built for: its application context. */
public class CoreApp {
    public final Context context;

    public CoreApp(Context context) {
        this.context = context.getApplicationContext();
    }
}
