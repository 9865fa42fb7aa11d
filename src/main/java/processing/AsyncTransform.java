package processing;

/** Turns an input into its output. */
public interface AsyncTransform {
    Object apply(Object input);
}
