package scheduling;

import java.util.concurrent.TimeUnit;

/** The clock delayed work is scheduled against (wall-clock time). */
public final class SchedulerClock {
    private SchedulerClock() {
    }

    public static long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
