package com.google.android.gms.internal.ads;

/**
 * The primitive built from an e71 key (play-services-ads' Tink copy): it keeps its own copy of the
 * key bytes and the key's id requirement.
 */
public final class ee1 {
    private final byte[] key;
    public final Integer idRequirement;

    public ee1(byte[] key, Integer idRequirement) {
        this.key = key.clone();
        this.idRequirement = idRequirement;
    }

    public int keySize() {
        return key.length;
    }
}
