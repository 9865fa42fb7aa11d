package app.dispatch3;

/** The capture mode of the camera's still-capture pipeline. */
public final class CaptureFlags {
    public static int mode;

    private CaptureFlags() {
    }
}
