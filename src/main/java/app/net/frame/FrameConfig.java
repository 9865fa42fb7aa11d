/*
 * Holds a frame's integer code and byte payload, with a fixed timeout of 60000 ms (one minute).
 */
package app.net.frame;

import okio.ByteString;

public final class FrameConfig {
    public final int code;
    public final ByteString payload;

    public final long timeoutMillis;

    public FrameConfig(int code, ByteString payload) {
        this.code = code;
        this.payload = payload;
        this.timeoutMillis = 60000L;
    }
}
