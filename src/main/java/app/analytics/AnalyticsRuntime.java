/*
 * Bundles what a session manager needs: the logger, config, preferences and event recorder, plus
 * the app identity, the measurement-service client and an enabled switch. Each static check throws
 * IllegalStateException when the part handed to it is null. A caller then fails at the check
 * instead of at a later null dereference.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicInteger;

/** The analytics parts a session manager works with. */
public final class AnalyticsRuntime {
    public final AnalyticsLogger log;
    public final AnalyticsConfig config;
    public final AnalyticsPrefs prefs;
    public final EventRecorder eventRecorder;
    public boolean enabled = true;
    /** Components built on this runtime, and how many of them have initialized. */
    public int componentCount;
    /**
     * Atomic, so counting up from several threads loses no increments.
     */
    public final AtomicInteger initializedCount = new AtomicInteger();

    public AnalyticsRuntime(AnalyticsLogger log, AnalyticsConfig config, AnalyticsPrefs prefs, EventRecorder eventRecorder) {
        this.log = log;
        this.config = config;
        this.prefs = prefs;
        this.eventRecorder = eventRecorder;
    }

    /** The app's analytics identity. */
    public AppInfo appInfo = new AppInfo(null);
    /** The connection to the measurement service. */
    public final RemoteServiceClient remoteClient = new RemoteServiceClient();

    /**
     * Returns the current field. It starts as an AppInfo built with null and can be replaced,
     * since it is public and not final.
     */
    public AppInfo appInfo() {
        return appInfo;
    }

    public RemoteServiceClient remoteClient() {
        return remoteClient;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static void checkLogger(AnalyticsLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkPreferences(AnalyticsPrefs prefs) {
        if (prefs == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkEventRecorder(EventRecorder recorder) {
        if (recorder == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
