package app.analytics;

import android.util.Log;

/** The analytics log, one channel per kind of lifecycle message. */
public final class AnalyticsLogger {
    public final Channel timing = new Channel("timing");
    public final Channel lifecycle = new Channel("lifecycle");
    public final Channel background = new Channel("background");
    public final Channel consent = new Channel("consent");

    public static final class Channel {
        public final String name;

        Channel(String name) {
            this.name = name;
        }

        public void log(String message) {
            Log.v("Analytics", name + ": " + message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }
    }

    /** One analytics log record (DelegateHolder's LogSink role): name and code, with its error if any. */
    public void log(String name, int code, Throwable error, byte[] data, java.util.Map values) {
        int size = data == null ? 0 : data.length;
        Log.v("Analytics", name + " (" + code + "), " + size + " bytes, values " + values, error);
    }
}
