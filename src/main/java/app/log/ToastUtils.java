/*
 * Shows standard short toasts on the main thread with the same one-second repeat suppression as
 * ToastHelper. It keeps its own lastMessage and lastShowTime, so a message shown through one class
 * does not suppress it in the other.
 */
package app.log;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import app.bootstrap.AppGlobals;

/**
 * Toast展示工具
 * Toast显示策略
 */
public abstract class ToastUtils {

    public static long lastShowTime;
    public static String lastMessage = "";
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(String message) {
        final Application application = AppGlobals.application;

        if (message == null) {
            AppLog.println(Log.DEBUG, "ToastUtils", "message is null");
        } else {
            // 根据最后展示时间戳
            final long currentTime = System.currentTimeMillis();
            if (!message.equals(lastMessage) || currentTime - lastShowTime > 1000) {
                // Type 0 selects the plain platform toast, always with LENGTH_SHORT.
                handler.post(new ToastRunnable(Toast.LENGTH_SHORT, 0, application, message));
                lastMessage = message;
                lastShowTime = currentTime;
            }
        }
    }
}
