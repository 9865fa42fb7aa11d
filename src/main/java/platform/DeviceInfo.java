package platform;

import android.os.Build;

/** The device's platform version. */
public final class DeviceInfo {
    public static final int SDK_VERSION = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
