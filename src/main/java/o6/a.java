package o6;

import java.io.File;

/** Writes data into a cache file; true when the whole of it was written. */
public interface a {
    boolean o(Object data, File file, k_2 options);
}
