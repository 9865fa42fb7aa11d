package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The analytics API as other SDKs reach it: a logged event goes to every registered listener. */
public final class AnalyticsApiProxy {
    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public final void logEvent(String origin, Bundle params, String name) {
        long now = System.currentTimeMillis();
        for (EventListener listener : listeners) {
            listener.onEvent(now, params, origin, name);
        }
    }
}
