package androidx.camera.lifecycle;

import android.content.Context;

/** Owns the app context ({@link #b}) the network cache directory lives under. */
public final class c_2 {
    public final Context b;

    public c_2(Context context) {
        this.b = context.getApplicationContext();
    }
}
