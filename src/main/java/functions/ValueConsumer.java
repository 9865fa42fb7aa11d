package functions;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives each value a stream emits.
 */
public interface ValueConsumer extends Consumer<Object> {
}
