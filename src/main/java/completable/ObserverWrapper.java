/*
 * Serves as the observer and disposable for two scheduling patterns, chosen by constructor. The
 * atomic reference holds the current disposable: first the upstream, and later, in mode 0, the
 * scheduled delivery task. In mode 0, upstream terminal events are recorded and run is scheduled,
 * so run delivers them downstream on the scheduler. In mode 1, run subscribes to the stored
 * source, and events pass straight through. In mode 1, the downstream's onSubscribe is called
 * beforehand by ObservableCompose rather than from here. The parent field's SequentialDisposable
 * holds the task that will call run.
 */
package completable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

import reactive.RxScheduler;
import reactive.RxCompletable;
import reactive.RxCompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObserverWrapper
                           extends AtomicReference
                           implements RxCompletableObserver, Disposable, Runnable {

    public final RxCompletableObserver downstream;
    /**
     * Holds the scheduler in mode 0 and a SequentialDisposable in mode 1; each method casts it
     * according to mode.
     */
    public final Object parent;
    /**
     * Carries the pending Throwable in mode 0 but the source RxCompletable in mode 1.
     */
    public Object error;

    public final int mode;

    // Mode 0: delivers terminal events on the scheduler
    public ObserverWrapper(RxCompletableObserver downstream, RxScheduler parent) {
        mode = 0;
        this.downstream = downstream;
        this.parent = parent;
    }

    // Mode 1: subscribes to the source when run
    public ObserverWrapper(RxCompletable source, RxCompletableObserver observer) {
        mode = 1;
        this.downstream = observer;
        this.error = source;
        this.parent = new SequentialDisposable();
    }

    @Override
    public void dispose() {
        switch (mode) {
            case 0:
                DisposableHelper.dispose(this);
                break;
            default:
                DisposableHelper.dispose(this);
                ((SequentialDisposable)parent).dispose();
                break;
        }
    }

    @Override
    public boolean isDisposed() {
        // True only once the held reference is the shared disposed marker, not merely when the
        // upstream finished.
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 0:
                // replace swaps the upstream reference for the scheduled task without disposing
                // the old one; if the wrapper was already disposed, the new task is disposed
                // instead, cancelling delivery.
                DisposableHelper.replace(this, ((RxScheduler)this.parent).schedule(this));
                break;
            default:
                this.downstream.onComplete();
                break;
        }
    }

    @Override
    public void onError(Throwable ex) {
        switch (mode) {
            case 0:
                // Stored before scheduling so that run, on the scheduler thread, finds the error.
                error = ex;
                DisposableHelper.replace(this, ((RxScheduler)this.parent).schedule(this));
                break;
            default:
                this.downstream.onError(ex);
                break;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        switch (mode) {
            case 0:
                if (DisposableHelper.setOnce(this, d)) {
                    this.downstream.onSubscribe(this);
                }
                break;
            default:
                // If the wrapper was disposed before the source subscribed, setOnce disposes this
                // new upstream at once.
                DisposableHelper.setOnce(this, d);
                break;
        }
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                Throwable ex = (Throwable) error;

                RxCompletableObserver actual = this.downstream;

                if (ex != null) {
                    // Cleared before delivery so the wrapper does not keep the exception alive
                    // after passing it on.
                    error = null;
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
                break;
            default:
                ((RxCompletable) error).subscribe(this);
                break;
        }
    }
}
