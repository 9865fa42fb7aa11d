package devicequirk;

/** A device quirk of the camera. */
public class DeviceQuirk {
}
