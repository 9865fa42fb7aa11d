/*
 * Wraps a completable observer so that cancelling the upstream happens on a scheduler rather than
 * on the caller's thread. dispose marks the wrapper disposed immediately and schedules run, which
 * disposes the stored upstream and swaps in the disposed marker. Terminal events that arrive after
 * dispose are not passed downstream. onSubscribe must have stored an upstream before the scheduled
 * run executes.
 */
package completable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import plugins.RxHooks;

import reactive.RxScheduler;
import reactive.RxCompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CancellableObserver
                            implements RxCompletableObserver, Disposable, Runnable {

    public final RxCompletableObserver downstream;
    public final RxScheduler scheduler;

    public Disposable upstreamDisposable;

    /**
     * Volatile because dispose may be called on another thread than the one delivering events,
     * which reads this flag.
     */
    public volatile boolean disposed;

    public CancellableObserver(RxCompletableObserver downstream, RxScheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void dispose() {
        disposed = true;
        scheduler.schedule(this);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void onComplete() {
        if (disposed) {
            return;
        }
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        // After disposal the error is routed to the global hook instead of being dropped silently.
        if (disposed) {
            RxHooks.onError(error);
            return;
        }

        downstream.onError(error);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate accepts only the first subscription; a second one leaves the stored upstream
        // unchanged.
        if (DisposableHelper.validate(upstreamDisposable, d)) {
            upstreamDisposable = d;

            // Downstream receives this wrapper, not the upstream, so its dispose goes through the
            // scheduler.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void run() {
        upstreamDisposable.dispose();
        upstreamDisposable = DisposableHelper.DISPOSED;
    }

}
