package request;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import network.ApiFactory;

/**
 * One server call, made when it is enqueued: the request runs on the io scheduler and its answer
 * reaches the callback on the main thread.
 */
public final class RequestWrapper<T> {
    private final Observable<T> source;

    private RequestWrapper(Observable<T> source) {
        this.source = source;
    }

    public static <T> RequestWrapper<T> wrap(Observable<T> source) {
        return new RequestWrapper<>(source);
    }

    public void enqueue(Observer<? super T> callback) {
        ApiFactory.wrap(source).subscribe(callback);
    }
}
