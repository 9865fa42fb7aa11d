package app.dispatch3;

import android.os.Bundle;

/**
 * Small string and bundle helpers for keys and messages.
 */
public final class KeyFormatter {

    private KeyFormatter() {
    }

    /** prefix followed by value, e.g. ("androidId_", "a1b2") gives "androidId_a1b2". */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /** message followed by detail, e.g. ("step 4 hai server error:", "timeout"). */
    public static String join(String message, String detail) {
        return message + detail;
    }

    /** A bundle holding one string under key. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
