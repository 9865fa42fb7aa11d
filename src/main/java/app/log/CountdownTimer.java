/*
 * Formats elapsedMillis as hours, minutes and seconds, and passes the text to onTick each time
 * updateDisplay is called. running, startMillis, delayedTask and handler are public state that the
 * methods shown here do not read. handler is bound to the main looper.
 */
package app.log;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.DelayedPostTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 计时器
 */
public final class CountdownTimer {

    public boolean running;
    public long startMillis;
    public long elapsedMillis;

    public DelayedPostTask delayedTask;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Function1<String, Unit> onTick; // 回调计时值

    public CountdownTimer() {
        // Initialize timer display
        if (onTick != null) {
            onTick.invoke( "00:00:00");
        }
    }

    public void updateDisplay() {
        // Hours do not wrap at 24. For example, 90,061,000 ms gives 25 hours, 1501 % 60 = 1 minute
        // and 90061 % 60 = 1 second, shown as 25:01:01.
        int hours = (int) (elapsedMillis / 3600000);
        int minutes = (int) ((elapsedMillis / 60000) % 60);
        int seconds = (int) ((elapsedMillis / 1000) % 60);

        String timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        if (onTick != null) {
            onTick.invoke(timeString);
        }
    }

}
