package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * Tink's XChaCha20Poly1305Key (play-services-ads' copy): c its parameters (a the variant), d the
 * key bytes, g the id requirement (null for keys without an output prefix).
 */
public final class k81 extends ns {
    /** XChaCha20Poly1305Parameters: a the variant (TINK, CRUNCHY, NO_PREFIX). */
    public static final class Parameters extends a61 {
        public final String a;

        public Parameters(String variant) {
            this.a = variant;
        }
    }

    public final Parameters c;
    public final ka1.KeyBytes d;
    public final Integer g;

    private k81(Parameters parameters, ka1.KeyBytes keyBytes, Integer idRequirement) {
        this.c = parameters;
        this.d = keyBytes;
        this.g = idRequirement;
    }

    /** Creates a key: 32 key bytes; an id requirement exactly when the variant has an output prefix. */
    public static k81 r(String variant, ka1.KeyBytes keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        if (keyBytes.h().length != 32) {
            throw new GeneralSecurityException(
                    "XChaCha20Poly1305 key must be constructed with key of length 32 bytes, not "
                            + keyBytes.h().length);
        }
        if ("NO_PREFIX".equals(variant)) {
            if (idRequirement != null) {
                throw new GeneralSecurityException(
                        "For given Variant NO_PREFIX the value of idRequirement must be null");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException(
                    "For given Variant " + variant + " the value of idRequirement must be non-null");
        }
        return new k81(new Parameters(variant), keyBytes, idRequirement);
    }
}
