// Stand-in for ShareSDK's SSDKLog (cn.sharesdk.framework.utils), which the registry doesn't serve:
// the SDK's log, written to logcat under "ShareSDK".
package cn.sharesdk.framework.utils;

import android.util.Log;

public class SSDKLog {
    private static final String TAG = "ShareSDK";
    private static final SSDKLog INSTANCE = new SSDKLog();

    private SSDKLog() {
    }

    public static SSDKLog getInstance() {
        return INSTANCE;
    }

    public void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public void log(String format, Object... args) {
        Log.i(TAG, args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args));
    }

    public void logMessage(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public void logThrowable(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
