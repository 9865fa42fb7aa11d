package com.google.android.gms.internal.ads;

/** Tink's HmacParameters.Variant (play-services-ads' copy): b is TINK. */
public final class ya1 {
    public static final String b = "TINK";

    private ya1() {
    }
}
