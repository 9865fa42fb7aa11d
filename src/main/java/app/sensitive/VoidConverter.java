package app.sensitive;

import app.codec.Converter;
import okhttp3.ResponseBody;

/** Response body converter for Void: the body is closed unread and the result is null. */
public final class VoidConverter implements Converter {
    public static final VoidConverter INSTANCE = new VoidConverter();

    @Override
    public Object convert(Object value) {
        ((ResponseBody) value).close();
        return null;
    }
}
