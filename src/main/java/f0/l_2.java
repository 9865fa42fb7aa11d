package f0;

/** One step of CameraX's image-capture processing: turns its input into its output. */
public interface l_2 {
    Object apply(Object input);
}
