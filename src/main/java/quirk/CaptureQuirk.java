package quirk;

/** A device quirk of still capture. */
public final class CaptureQuirk {
}
