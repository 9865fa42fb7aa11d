package sdk;

import android.content.Context;

import com.facebook.FacebookSdk;

/** The Facebook SDK's global state as the app's code reaches it. */
public final class Sdk {
    public static final Sdk INSTANCE = new Sdk();

    private Sdk() {
    }

    public static Context getApplicationContext() {
        return FacebookSdk.getApplicationContext();
    }
}
