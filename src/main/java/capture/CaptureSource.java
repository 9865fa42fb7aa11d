package capture;

/** Something a camera capture reads from (a surface or image source). */
public interface CaptureSource {
}
