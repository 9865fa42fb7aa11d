package scheduling;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** One background thread for delayed work (e.g. closing the speech socket after its last chunk). */
public final class TaskScheduler {
    public static final ScheduledExecutorService instance = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TaskScheduler");
        thread.setDaemon(true);
        return thread;
    });

    private TaskScheduler() {
    }
}
