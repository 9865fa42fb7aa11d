// Stand-in for MobSDK's MobLog (com.mob.tools), which the registry doesn't serve: the SDK's log,
// written to logcat under "MobSDK".
package com.mob.tools;

import android.util.Log;

public class MobLog {
    private static final String TAG = "MobSDK";
    private static final MobLog INSTANCE = new MobLog();

    private MobLog() {
    }

    public static MobLog getInstance() {
        return INSTANCE;
    }

    public void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public void d(Throwable throwable) {
        Log.d(TAG, "", throwable);
    }

    public void w(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
