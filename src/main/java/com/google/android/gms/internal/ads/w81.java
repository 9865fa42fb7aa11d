package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * XChaCha20-Poly1305 proto serialization (Tink's copy in play-services-ads): a_4 the serializer,
 * a output prefix type -> variant, b variant -> output prefix type.
 */
public final class w81 {
    public static final u91 a_4 = new u91("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");

    private w81() {
    }

    public static String a(zzgvz outputPrefixType) throws GeneralSecurityException {
        return x61.b(outputPrefixType);
    }

    public static zzgvz b(String variant) throws GeneralSecurityException {
        return q81.b(variant);
    }
}
