package com.google.android.gms.internal.ads;

/** Tink's ChaCha20Poly1305KeyFormat proto (play-services-ads' copy): no fields; w() the default instance. */
public final class uc1 {
    private static final uc1 DEFAULT = new uc1();

    public static uc1 w() {
        return DEFAULT;
    }

    public zzgyl b() {
        return zzgyl.zzv(new byte[0], 0, 0);
    }
}
