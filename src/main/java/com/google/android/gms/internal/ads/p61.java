package com.google.android.gms.internal.ads;

/**
 * Tink's AesCtrHmacAeadKey (play-services-ads' copy): c its parameters, d the AES key bytes, f the
 * HMAC key bytes, h the id requirement (null for keys without an output prefix).
 */
public final class p61 extends ns {
    public final v61 c;
    public final ka1.KeyBytes d;
    public final ka1.KeyBytes f;
    public final Integer h;

    public p61(v61 parameters, ka1.KeyBytes aesKeyBytes, ka1.KeyBytes hmacKeyBytes, Integer idRequirement) {
        this.c = parameters;
        this.d = aesKeyBytes;
        this.f = hmacKeyBytes;
        this.h = idRequirement;
    }
}
