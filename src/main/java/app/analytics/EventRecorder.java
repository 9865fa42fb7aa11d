package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Records analytics events (name, origin, parameters, time) in order. */
public final class EventRecorder {
    public final List<Object[]> events = new ArrayList<>();
    /** The runtime this recorder belongs to (an AnalyticsRuntime). */
    public Object runtime;
    /** The consent last applied: its settings, source and time. */
    public Bundle consent;
    public int consentSource;
    public long consentTime;

    public synchronized void logEvent(long timestampMillis, Bundle params, String origin, String name) {
        events.add(new Object[]{timestampMillis, params, origin, name});
    }

    /** Applies the developer's consent settings (source 0: the developer). */
    public synchronized void applyConsent(Bundle settings, int source, long timestampMillis) {
        consent = settings == null ? new Bundle() : new Bundle(settings);
        consentSource = source;
        consentTime = timestampMillis;
    }
}
