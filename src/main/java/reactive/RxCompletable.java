package reactive;

import java.util.Objects;

/**
 * A source that only completes or fails (the completable operators in package completable).
 * subscribe hands the observer to the operator's subscribeActual.
 */
public abstract class RxCompletable {

    public final void subscribe(RxCompletableObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(RxCompletableObserver observer);
}
