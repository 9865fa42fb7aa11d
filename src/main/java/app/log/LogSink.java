package app.log;

import java.util.Map;

/** Takes one log record: its name, a code, the error (may be null), raw data and values. */
public interface LogSink {
    void onLog(String name, int code, Throwable error, byte[] data, Map values);
}
