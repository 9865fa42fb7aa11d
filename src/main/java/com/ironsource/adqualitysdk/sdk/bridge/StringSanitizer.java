package com.ironsource.adqualitysdk.sdk.bridge;

/** optString gives "" for a missing key; the bridge keeps a missing text as null. */
final class StringSanitizer {

    private StringSanitizer() {
    }

    static String sanitize(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
