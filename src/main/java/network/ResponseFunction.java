package network;

import com.talralor.haiv2.base.net.BaseResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.function.Supplier;

/**
 * The steps of a request that falls back: kind 0 unpacks the answer (a code other than 200 fails
 * it); kind 1 turns a failure into the cached answer, else the fallback's value.
 */
public final class ResponseFunction implements Function<Object, Observable<Object>> {
    public final ResponseCache cache;
    public final Supplier<?> fallback;
    public final int kind;

    public ResponseFunction(ResponseCache cache, Supplier<?> fallback, int kind) {
        this.cache = cache;
        this.fallback = fallback;
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Object input) {
        if (kind == 0) {
            BaseResult<?> result = (BaseResult<?>) input;
            if (result.getCode() == 200 && result.getData() != null) {
                return Observable.just(result.getData());
            }
            return Observable.error(new IllegalStateException("code " + result.getCode() + ": " + result.getMsg()));
        }
        Object value = cache.value != null ? cache.value : fallback.get();
        return value == null ? Observable.empty() : Observable.just(value);
    }
}
