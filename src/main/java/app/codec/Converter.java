package app.codec;

/**
 * Converts one value to the form a request or response needs (for example a parameter to its
 * string form).
 */
public interface Converter {
    Object convert(Object value);
}
