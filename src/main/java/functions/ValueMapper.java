package functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps each value a stream emits to another value (or, in a flat map, to the stream that follows).
 */
public interface ValueMapper extends Function<Object, Object> {
}
