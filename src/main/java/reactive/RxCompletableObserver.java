package reactive;

import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * The observer of an RxCompletable: told of its disposable, then of completion or an error.
 */
public interface RxCompletableObserver extends CompletableObserver {
}
