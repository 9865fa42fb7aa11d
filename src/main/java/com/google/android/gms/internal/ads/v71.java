package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** ChaCha20-Poly1305 proto serialization (Tink's copy in play-services-ads): a_4 the serializer, b variant -> prefix type. */
public final class v71 {
    public static final u91 a_4 = new u91("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");

    private v71() {
    }

    public static zzgvz b(String variant) throws GeneralSecurityException {
        return q81.b(variant);
    }
}
