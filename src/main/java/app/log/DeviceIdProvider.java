/*
 * Produces a device identifier. It is written to SecureStore under the key deviceId the first
 * time, and every later call reads it from there. The first value is the Android ID prefixed with
 * androidId_ when that ID is not empty, otherwise uuid_ followed by the result of m3_2.s().
 */
package app.log;

import android.provider.Settings;
import android.text.TextUtils;

import app.bootstrap.AppGlobals;
import app.dispatch3.KeyFormatter;

import com.google.android.gms.internal.measurement.m3_2;

public abstract class DeviceIdProvider {

    public static final SecureStore storage = SecureStore.appStore;

    public static String getDeviceId() {
        String deviceId = (String) storage.getSecure(null, String.class, "deviceId");

        if (deviceId == null) {
            String androidId = Settings.System.getString(AppGlobals.application.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            // 安卓Id
            if (!TextUtils.isEmpty(androidId)) {
                deviceId = KeyFormatter.concat("androidId_", androidId);
            }

            String uuid = deviceId == null ? "uuid_" + m3_2.s() : deviceId;
            storage.putSecure(uuid, "deviceId");
        }

        // The result is read back from storage rather than taken from the local variable, so the
        // caller gets what the store holds after the write.
        return (String) storage.getSecure(null, String.class, "deviceId");
    }

    /**
     * Upper-cases only the first character and turns null or empty input into "". "hello" becomes
     * "Hello", and "Hello" is returned unchanged.
     */
    public static String capitalize(String val) {

        if (val == null || val.isEmpty()) {
            return "";
        }

        char firstChar = val.charAt(0);
        if (Character.isUpperCase(firstChar)) {
            return val;
        } else {
            return Character.toUpperCase(firstChar) + val.substring(1);
        }
    }
}
