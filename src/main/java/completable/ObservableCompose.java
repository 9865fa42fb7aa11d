/*
 * Builds one of three scheduler-aware completables from a source, chosen by mode. Mode 0 moves
 * upstream disposal onto the scheduler through CancellableObserver. Mode 1 moves terminal event
 * delivery onto the scheduler through ObserverWrapper. Any other mode subscribes to the source
 * itself from a scheduled task.
 */
package completable;

import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import reactive.RxScheduler;
import reactive.RxCompletable;
import reactive.RxCompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObservableCompose
                            extends RxCompletable {
    public final RxCompletable source;
    public final RxScheduler scheduler;
    public final int mode;

    public ObservableCompose(RxCompletable source, RxScheduler scheduler, int mode) {
        this.mode = mode;
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(RxCompletableObserver downstream) {
        switch (mode) {
            case 0:
                source.subscribe(new CancellableObserver(downstream, scheduler));
                break;
            case 1:
                source.subscribe(
                        new ObserverWrapper(downstream, scheduler));
                break;
            default:
                // Subscribes to the source on the scheduler
                ObserverWrapper run = new ObserverWrapper(this.source, downstream);
                // Downstream gets the wrapper before the task is scheduled, so it can cancel even
                // before the source is subscribed.
                downstream.onSubscribe(run);
                Disposable d = scheduler.schedule(run);
                ((SequentialDisposable) run.parent).replace(d);
                break;
        }
    }
}
