// Stand-in for MobSDK's MobSDK (com.mob), which the registry doesn't serve (it ships from its
// vendor's repository): holds the application context the Mob SDKs (ShareSDK) work in. The app
// gives it with init.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static volatile Context context;

    private MobSDK() {
    }

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    /** Null until init has run. */
    public static Context getContext() {
        return context;
    }
}
