package app.analytics;

import android.os.Bundle;

/** Logs an analytics event from its parameter bundle. */
public interface EventLogger {
    void logEvent(Bundle bundle);
}
