package capture;

/** One capture request of the camera's capture pipeline. */
public class CaptureItem {
}
