/*
 * Turns either a callback or an RxJava observable source into a completable, depending on mode. In
 * the callback mode the observer is handed a flag-only disposable before the callback runs. That
 * flag is checked before running, after a failure and before completing, so an observer that
 * disposes early gets no further events. The other mode defers entirely to RxJava's conversion.
 */
package completable;

import io.reactivex.rxjava3.functions.Action;
import app.imageutil.ImageUtils;

import plugins.RxHooks;

import io.reactivex.rxjava3.core.ObservableSource;
import reactive.RxCompletable;
import reactive.RxCompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import rx.disposables.RunnableDisposable;

import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Mode 0 runs an RxAction synchronously during subscribe. Any other mode treats action as an
 * RxObservableSource and completes when it does.
 */
public final class ObservableFromAction extends RxCompletable {

    public final Object action;
    public final int mode;

    public ObservableFromAction(Object action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public void subscribeActual(RxCompletableObserver observer) {
        switch (mode) {
            case 0:
                // Wrapping an empty runnable yields a disposable whose only use is as a flag the
                // observer can set.
                Disposable disposable = Disposable.fromRunnable(Functions.EMPTY_RUNNABLE);
                observer.onSubscribe(disposable);
                // If the observer disposed inside onSubscribe, the action is never run.
                if (!disposable.isDisposed()) {
                    try {
                        ((Action)action).run();
                    } catch (Throwable ex) {
                        ImageUtils.rethrowFatal(ex);
                        // A failure after disposal goes to the global error hook because the
                        // observer no longer accepts events.
                        if (!disposable.isDisposed()) {
                            observer.onError(ex);
                        } else {
                            RxHooks.onError(ex);
                        }
                        // Returning here keeps onComplete from following onError.
                        return;
                    }

                    if (!disposable.isDisposed()) {
                        observer.onComplete();
                    }
                }
                break;
            default:
                // RxJava's fromObservable ignores emitted items and completes or errors when the
                // source does.
                io.reactivex.rxjava3.core.Completable.fromObservable((ObservableSource<?>) action)
                .subscribe(observer);
                break;
        }
    }
}
