package com.google.android.gms.internal.ads;

/** Tink's AesGcmParameters.Variant (play-services-ads' copy): b is TINK. */
public final class i71 {
    public static final String b = "TINK";

    private i71() {
    }
}
