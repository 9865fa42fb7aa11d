package util;

import android.os.Build;

import androidx.media3.common.util.Util;

/**
 * The Android version this runs on, and the player's time unit conversion.
 */
public final class Platform {

    public static final int sdkVersion = Build.VERSION.SDK_INT;

    private Platform() {
    }

    /** Milliseconds to microseconds; an unset time stays unset. */
    public static long convertTime(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
