package analytics;

/**
 * Event tracking helpers. An event is an EventLogger whose "event_name" param holds its name; the
 * callers add their params and hand it back to be sent. The builder and sender names below are
 * the names the calling files use for these two steps.
 */
public final class Analytics {

    private Analytics() {
    }

    /** A new event with its "event_name" param set. */
    public static EventLogger buildUserEventBean(String eventName) {
        EventLogger event = new EventLogger();
        event.addParam(eventName, "event_name");
        return event;
    }

    public static EventLogger newEvent(String eventName) {
        return buildUserEventBean(eventName);
    }

    public static EventLogger createEvent(String eventName) {
        return buildUserEventBean(eventName);
    }

    public static EventLogger event(String eventName) {
        return buildUserEventBean(eventName);
    }

    public static EventLogger buildEvent(String eventName) {
        return buildUserEventBean(eventName);
    }

    public static EventLogger create(String eventName) {
        return buildUserEventBean(eventName);
    }

    public static EventLogger eventOf(String eventName) {
        return buildUserEventBean(eventName);
    }

    /** Sends the event with every param added so far. */
    public static void report(EventLogger event) {
        event.build().send();
    }

    public static void logEvent(EventLogger event) {
        report(event);
    }

    public static void track(EventLogger event) {
        report(event);
    }

    public static void sendEvent(EventLogger event) {
        report(event);
    }

    public static void reportEvent(EventLogger event) {
        report(event);
    }

    public static void trackEvent(EventLogger event) {
        report(event);
    }

    public static void log(EventLogger event) {
        report(event);
    }
}
