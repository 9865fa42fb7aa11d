/*
 * Maps an AES-CMAC variant name to its output prefix type; unlike the AES-GCM mapping it also
 * accepts LEGACY, and any other name throws GeneralSecurityException.
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** AES-CMAC proto serialization (Tink's copy in play-services-ads): variant -> output prefix type. */
public final class qa1 {
    private qa1() {
    }

    /**
     * NO_PREFIX maps to RAW and the others to the constant of the same name; a null variant makes
     * the string switch throw NullPointerException.
     */
    public static zzgvz b(String variant) throws GeneralSecurityException {
        switch (variant) {
            case "TINK":
                return zzgvz.TINK;
            case "CRUNCHY":
                return zzgvz.CRUNCHY;
            case "LEGACY":
                return zzgvz.LEGACY;
            case "NO_PREFIX":
                return zzgvz.RAW;
            default:
                throw new GeneralSecurityException("Unable to serialize variant: " + variant);
        }
    }
}
