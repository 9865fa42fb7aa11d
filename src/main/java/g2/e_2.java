package g2;

/** Marks cue text to be drawn horizontally inside vertical text; it has no values. */
public final class e_2 {
}
