package u6;

/** Rewinds data that was read so it can be read again: t rewinds and returns it, B releases it. */
public interface e_2 {
    Object t();

    void B();
}
