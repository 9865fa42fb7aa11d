package analytics;

/**
 * The last step of a tracked event: adds value under name to event, checks that the built event
 * (described by expression) is not null, and sends it.
 */
public final class EventBuilderHelper {

    private EventBuilderHelper() {
    }

    public static void putParamAndSend(EventLogger event, Object value, String name, Object built,
                                       String expression, EventLogger toSend) {
        event.addParam(value, name);
        if (built == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        Analytics.report(toSend);
    }

    public static void addLastParam(EventLogger event, Object value, String name, Object built,
                                    String expression, EventLogger toSend) {
        putParamAndSend(event, value, name, built, expression, toSend);
    }

    public static void addParamChecked(EventLogger event, Object value, String name, Object built,
                                       String expression, EventLogger toSend) {
        putParamAndSend(event, value, name, built, expression, toSend);
    }

    public static void addParamAndSend(EventLogger event, Object value, String name, Object built,
                                       String expression, EventLogger toSend) {
        putParamAndSend(event, value, name, built, expression, toSend);
    }
}
