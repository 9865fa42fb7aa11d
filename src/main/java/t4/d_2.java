package t4;

/** An SQLite open helper: opens (creating when needed) one database. */
public interface d_2 {
}
