package t4;

/** Makes an SQLite open helper from its configuration. */
public interface c_2 {
    d_2 t(b_2 configuration);
}
