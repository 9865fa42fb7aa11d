package appbar;

/** Told when a Google API client's connection was suspended, with the cause code. */
public interface c_2 {
    void s(int cause);
}
