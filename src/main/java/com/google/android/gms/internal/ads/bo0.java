/*
 * Collects the six settings of AES-CTR-HMAC AEAD parameters. The setters e, h, i and k check their
 * size and throw GeneralSecurityException before assigning, so a rejected value leaves the earlier
 * one in place. The public fields g and h are assigned directly without checks. o() needs all six
 * to be set and passes them to v61.
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * Tink's AesCtrHmacAeadParameters.Builder (play-services-ads' copy): e the AES key size, h the HMAC
 * key size, i the IV size, k the tag size (bytes); field g the hash type, field h the variant;
 * o() builds the parameters.
 */
public final class bo0 {
    public Object g;
    public Object h;
    private Integer aesKeySizeBytes;
    private Integer hmacKeySizeBytes;
    private Integer ivSizeBytes;
    private Integer tagSizeBytes;

    public bo0(int tag) {
    }

    public void e(int keySize) throws GeneralSecurityException {
        // Only AES key lengths of 16, 24 and 32 bytes are accepted, so 20 throws.
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new GeneralSecurityException(
                    "Invalid key size; only 128-bit, 192-bit and 256-bit AES keys are supported");
        }
        aesKeySizeBytes = keySize;
    }

    public void h(int keySize) throws GeneralSecurityException {
        // Any length of 16 or more passes; there is no upper bound.
        if (keySize < 16) {
            throw new GeneralSecurityException("Invalid key size in bytes " + keySize + "; HMAC key must be at least 16 bytes");
        }
        hmacKeySizeBytes = keySize;
    }

    public void i(int ivSize) throws GeneralSecurityException {
        // Accepts 12 through 16 inclusive, so 11 and 17 both throw.
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("Invalid IV size in bytes " + ivSize + "; IV size must be between 12 and 16 bytes");
        }
        ivSizeBytes = ivSize;
    }

    public void k(int tagSize) throws GeneralSecurityException {
        if (tagSize < 10) {
            throw new GeneralSecurityException("Invalid tag size in bytes " + tagSize + "; must be at least 10 bytes");
        }
        tagSizeBytes = tagSize;
    }

    public v61 o() throws GeneralSecurityException {
        // The checks run in this order, so when several settings are missing, the message names
        // the first one.
        if (aesKeySizeBytes == null) {
            throw new GeneralSecurityException("AES key size is not set");
        }
        if (hmacKeySizeBytes == null) {
            throw new GeneralSecurityException("HMAC key size is not set");
        }
        if (ivSizeBytes == null) {
            throw new GeneralSecurityException("iv size is not set");
        }
        if (tagSizeBytes == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        if (g == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if (h == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        // The casts throw ClassCastException when g or h holds a non-String. v61 receives the
        // variant before the hash type.
        return new v61(aesKeySizeBytes, hmacKeySizeBytes, ivSizeBytes, tagSizeBytes, (String) h, (String) g);
    }
}
