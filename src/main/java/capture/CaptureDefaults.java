package capture;

/** The capture request used when a pipeline step gives none. */
public final class CaptureDefaults {
    public static final CaptureItem fallback = new CaptureItem();

    private CaptureDefaults() {
    }
}
