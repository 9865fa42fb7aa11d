package app.analytics;

import com.google.firebase.perf.metrics.AppStartTrace;

import java.lang.reflect.Field;

/** The app-start trace's own state (the library keeps it private, so it is read reflectively). */
public final class PerfFields {
    private PerfFields() {
    }

    /** When the first activity was created; null while none was. */
    public static Object onCreateTime(AppStartTrace trace) {
        return get(trace, "onCreateTime");
    }

    /** Marks the start as too late to measure UI start-up (the app started in the background). */
    public static void markTooLateToInitUI(AppStartTrace trace) {
        try {
            Field field = AppStartTrace.class.getDeclaredField("isTooLateToInitUI");
            field.setAccessible(true);
            field.setBoolean(trace, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(AppStartTrace trace, String name) {
        try {
            Field field = AppStartTrace.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(trace);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
