package network;

import java.lang.reflect.Type;

/**
 * The last good answer of a request whose result has this type, kept for when the request fails.
 */
public final class ResponseCache {
    public final Type type;
    public volatile Object value;

    public ResponseCache(Type type) {
        this.type = type;
    }
}
