package network;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Keeps each answer that gets through in the cache.
 */
public final class ResponseConsumer implements Consumer<Object> {
    public final ResponseCache cache;

    public ResponseConsumer(ResponseCache cache) {
        this.cache = cache;
    }

    @Override
    public void accept(Object value) {
        cache.value = value;
    }
}
