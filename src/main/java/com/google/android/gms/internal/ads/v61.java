package com.google.android.gms.internal.ads;

/**
 * Tink's AesCtrHmacAeadParameters (play-services-ads' copy): a the AES key size, b the HMAC key
 * size, c the IV size, d the tag size (all in bytes), e the variant, f the HMAC hash type.
 */
public final class v61 extends a61 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final String e;
    public final String f;

    public v61(int aesKeySizeBytes, int hmacKeySizeBytes, int ivSizeBytes, int tagSizeBytes, String variant,
               String hashType) {
        this.a = aesKeySizeBytes;
        this.b = hmacKeySizeBytes;
        this.c = ivSizeBytes;
        this.d = tagSizeBytes;
        this.e = variant;
        this.f = hashType;
    }
}
