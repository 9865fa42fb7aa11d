package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * A parameters builder of play-services-ads' Tink copy (R8 merged the AES-GCM and HMAC parameter
 * builders): K() sets the AES-GCM IV size (12 bytes), U() its tag size (16 bytes), P the AES key
 * size, Q the HMAC key size, V the HMAC tag size; g the variant, f the HMAC hash type. g0() builds
 * AES-GCM parameters, h0() HMAC parameters.
 */
public final class hr {
    /** Tink's HmacParameters: a the key size, b the tag size (bytes), c the variant, d the hash type. */
    public static final class HmacParameters extends a61 {
        public final int a;
        public final int b;
        public final String c;
        public final String d;

        HmacParameters(int keySizeBytes, int tagSizeBytes, String variant, String hashType) {
            this.a = keySizeBytes;
            this.b = tagSizeBytes;
            this.c = variant;
            this.d = hashType;
        }
    }

    public Object f;
    public Object g;
    private Integer keySizeBytes;
    private Integer ivSizeBytes;
    private Integer tagSizeBytes;

    public hr(Object unused) {
    }

    public void K() {
        ivSizeBytes = 12;
    }

    public void U() {
        tagSizeBytes = 16;
    }

    public void P(int keySize) throws GeneralSecurityException {
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new GeneralSecurityException(
                    "Invalid key size " + keySize + "; only 16-byte, 24-byte and 32-byte AES keys are supported");
        }
        keySizeBytes = keySize;
    }

    public void Q(int keySize) throws GeneralSecurityException {
        if (keySize < 16) {
            throw new GeneralSecurityException("Invalid key size in bytes " + keySize + "; must be at least 16 bytes");
        }
        keySizeBytes = keySize;
    }

    public void V(int tagSize) throws GeneralSecurityException {
        if (tagSize < 10) {
            throw new GeneralSecurityException("Invalid tag size in bytes " + tagSize + "; must be at least 10 bytes");
        }
        tagSizeBytes = tagSize;
    }

    /** Builds AES-GCM parameters: key size, 12-byte IV and 16-byte tag set, and a variant. */
    public j71 g0() throws GeneralSecurityException {
        if (keySizeBytes == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (ivSizeBytes == null || tagSizeBytes == null) {
            throw new GeneralSecurityException("IV size or tag size is not set");
        }
        if (g == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        return new j71(keySizeBytes, (String) g);
    }

    /** Builds HMAC parameters: key size, tag size, variant and hash type all set. */
    public HmacParameters h0() throws GeneralSecurityException {
        if (keySizeBytes == null || tagSizeBytes == null) {
            throw new GeneralSecurityException("Key size or tag size is not set");
        }
        if (g == null || f == null) {
            throw new GeneralSecurityException("Variant or hash type is not set");
        }
        return new HmacParameters(keySizeBytes, tagSizeBytes, (String) g, (String) f);
    }
}
