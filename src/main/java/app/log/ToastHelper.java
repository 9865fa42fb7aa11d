/*
 * Posts toasts to the main thread and suppresses repeats. A message is shown if it differs from
 * the last one, or if more than one second has passed since the last toast shown. lastMessage and
 * lastShowTime are static, so every caller of this class shares the suppression window.
 */
package app.log;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import app.bootstrap.AppGlobals;

/**
 * 吐司效果
 *
 * Toast显示策略
 *
 * 同一信息间隔短时只展示一次，避免重叠展示
 *
 */
public abstract class ToastHelper {

    // Toast展示时间戳
    public static long lastShowTime;
    // Toast展示信息
    public static String lastMessage = "";
    // 主线程队列
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param time    @see {@link Toast#LENGTH_SHORT}
     * @param context context
     */
    public static void show(Application context, int time, String message) {
        // A null message is only logged, and the suppression state is left untouched.
        if (message == null) {
            AppLog.println(Log.DEBUG, "ToastUtils", "message is null");
        } else {
            // 根据最后展示时间戳
            long currentTime = System.currentTimeMillis();
            // Example: "Saved" at t=0 is shown, again at t=800 it is dropped, and at t=1200 it is
            // shown. A different message at t=1300 is shown at once.
            if (!message.equals(lastMessage) || currentTime - lastShowTime > 1000) {
                // Type 1 makes ToastRunnable use the custom centered layout rather than the plain
                // platform toast.
                handler.post(new ToastRunnable(time, 1, context, message));

                lastMessage = message;
                lastShowTime = currentTime;
            }
        }
    }

    public static void showShort(String message) {
        final Application application = AppGlobals.application;
        ToastHelper.show(application, Toast.LENGTH_SHORT, message);
    }

    public static void showLong(String message) {
        final Application application = AppGlobals.application;
        ToastHelper.show(application, Toast.LENGTH_LONG, message);
    }

}
