package completable;

import actions.RxAction;
import app.imageutil.ImageUtils;

import plugins.RxHooks;

import reactive.RxObservableSource;
import reactive.RxCompletable;
import reactive.RxCompletableObserver;
import rx.disposables.Disposable;
import rx.disposables.RunnableDisposable;

import util.RxFunctions;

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
                RunnableDisposable disposable = Disposable.fromRunnable(RxFunctions.DEFAULT_RUNNABLE);
                // The disposable is handed out before the action runs, so an observer that
                // disposes in onSubscribe skips the action entirely.
                observer.onSubscribe(disposable);
                if (!disposable.isDisposed()) {
                    try {
                        ((RxAction)action).run();
                    } catch (Throwable ex) {
                        ImageUtils.rethrowFatal(ex);
                        // An error after dispose goes to RxHooks instead of the observer. The
                        // return keeps onComplete from following.
                        if (!disposable.isDisposed()) {
                            observer.onError(ex);
                        } else {
                            RxHooks.onError(ex);
                        }
                        return;
                    }

                    // Disposing while the action runs suppresses completion.
                    if (!disposable.isDisposed()) {
                        observer.onComplete();
                    }
                }
                break;
            default:
                io.reactivex.rxjava3.core.Completable.fromObservable((RxObservableSource) action)
                .subscribe(observer);
                break;
        }
    }
}
