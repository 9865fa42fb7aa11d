package app.json;

import app.codec.Converter;

/** Response body converter for a streamed ResponseBody: handed on unread, the caller reads it. */
public final class JsonBodyConverter implements Converter {
    public static final JsonBodyConverter INSTANCE = new JsonBodyConverter();

    @Override
    public Object convert(Object value) {
        return value;
    }
}
