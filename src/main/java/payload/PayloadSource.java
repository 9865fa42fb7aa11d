package payload;

/** Where a payload is read from. */
public interface PayloadSource {
}
