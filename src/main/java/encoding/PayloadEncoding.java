package encoding;

/** How an event's payload bytes are encoded, by name (for example "proto"). */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
