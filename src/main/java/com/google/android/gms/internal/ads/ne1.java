package com.google.android.gms.internal.ads;

/** Secret key bytes (Tink's SecretBytes, in play-services-ads' copy); b() hands out a copy. */
public final class ne1 {
    private final byte[] bytes;

    public ne1(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] b() {
        return bytes.clone();
    }
}
