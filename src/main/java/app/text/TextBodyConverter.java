package app.text;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.codec.Converter;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Response body converter for a ResponseBody read at once: the bytes are buffered into a new body
 * and the network body is closed.
 */
public final class TextBodyConverter implements Converter {
    public static final TextBodyConverter INSTANCE = new TextBodyConverter();

    @Override
    public Object convert(Object value) {
        ResponseBody body = (ResponseBody) value;
        try {
            Buffer buffer = new Buffer();
            body.source().readAll(buffer);
            return ResponseBody.create(buffer, body.contentType(), body.contentLength());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            body.close();
        }
    }
}
