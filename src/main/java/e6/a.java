package e6;

/** A value a control hands back (the empty camera control has none). */
public interface a {
}
