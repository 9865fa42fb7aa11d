package reactive;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runs the completable operators' tasks on an Rx scheduler.
 */
public final class RxScheduler {
    private final Scheduler scheduler;

    public RxScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Runs the task on the scheduler; disposing the result cancels it if it hasn't run. */
    public Disposable schedule(Runnable run) {
        return scheduler.scheduleDirect(run);
    }
}
