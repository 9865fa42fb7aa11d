package com.google.android.gms.internal.ads;

/** Tink's ChaCha20Poly1305Parameters (play-services-ads' copy): a the variant. */
public final class u71 extends a61 {
    public final String a;

    public u71(String variant) {
        this.a = variant;
    }
}
