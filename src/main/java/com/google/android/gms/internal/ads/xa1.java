package com.google.android.gms.internal.ads;

/** Tink's HmacParameters.HashType (play-services-ads' copy): d is SHA256. */
public final class xa1 {
    public static final String d = "SHA256";

    private xa1() {
    }
}
