package util;

/** A byte array read from the front: data, the readable limit and the read position. */
public final class ByteArrayBuffer {
    public byte[] data = new byte[0];
    public int limit;
    public int position;

    /** Wraps data, of which the first limit bytes are readable, from the start. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }
}
