package com.google.android.gms.internal.ads;

/** Tink's AesGcmParameters (play-services-ads' copy): a the key size in bytes, b the variant. */
public final class j71 extends a61 {
    public final int a;
    public final String b;

    public j71(int keySizeBytes, String variant) {
        this.a = keySizeBytes;
        this.b = variant;
    }
}
