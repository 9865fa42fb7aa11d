package functions;

import app.codec.Converter;

/**
 * A function over one value. As a Converter (for example the converter that turns a response
 * body into Unit), convert(value) is apply(value).
 */
public interface ResultCallback extends Converter {
    Object apply(Object value);

    @Override
    default Object convert(Object value) {
        return apply(value);
    }
}
