package analytics;

/**
 * Sends an event in one call: either a new event holding one param (usually the event name under
 * "event_name"), or a built event with one last param added.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    /** A new event with value under name, sent at once. */
    public static void track(String value, String name) {
        EventLogger event = new EventLogger();
        event.addParam(value, name);
        Analytics.report(event);
    }

    public static void logEvent(String value, String name) {
        track(value, name);
    }

    public static void sendEvent(String value, String name) {
        track(value, name);
    }

    public static void trackEvent(String value, String name) {
        track(value, name);
    }

    /** Adds value under name to the event, then sends it. */
    public static void track(EventLogger event, Object value, String name) {
        event.addParam(value, name);
        Analytics.report(event);
    }

    public static void addParamAndSend(EventLogger event, Object value, String name) {
        track(event, value, name);
    }

    public static void sendWithParam(EventLogger event, Object value, String name) {
        track(event, value, name);
    }

    public static void logEventWithParam(EventLogger event, Object value, String name) {
        track(event, value, name);
    }

    public static void attachParam(EventLogger event, Object value, String name) {
        track(event, value, name);
    }

    public static void addParam(EventLogger event, Object value, String name) {
        track(event, value, name);
    }

    // String joins the callers' code was compiled to, kept under this name.

    public static String concat(String first, int value) {
        return first + value;
    }

    public static String concat(String first, int value1, String second, int value2, String third) {
        return first + value1 + second + value2 + third;
    }
}
