package reactive;

import io.reactivex.rxjava3.core.Observable;

/**
 * Streams made from values at hand.
 */
public final class Sources {

    private Sources() {
    }

    /** A stream that emits value once and completes. */
    public static <T> Observable<T> of(T value) {
        return Observable.just(value);
    }
}
