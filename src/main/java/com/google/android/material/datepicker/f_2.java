package com.google.android.material.datepicker;

import analytics.EventLogger;

/**
 * App helpers: a new analytics event with its first param set, and a two-part string builder.
 */
public final class f_2 {

    private f_2() {
    }

    /** A new event whose first param, name, holds value (callers pass the event's name under "event_name"). */
    public static EventLogger n(Object value, String name) {
        EventLogger eventLogger = new EventLogger();
        eventLogger.addParam(value, name);
        return eventLogger;
    }

    /** A builder holding first followed by second, for callers to append more. */
    public static StringBuilder l(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
