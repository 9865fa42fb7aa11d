package app.contracts;

/**
 * Single-method sink for one untyped value; the counterpart of ValueSupplier.
 */
public interface ValueConsumer {
    /**
     * Consumes the given value.
     *
     * @param value the input argument
     */
    void accept(Object value);
}
