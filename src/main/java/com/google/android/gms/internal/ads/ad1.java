package com.google.android.gms.internal.ads;

/**
 * Tink's HmacParams proto (play-services-ads' copy): hash = 1 (the HashType number: SHA1 1,
 * SHA384 2, SHA256 3, SHA512 4, SHA224 5), tag_size = 2; w() the hash, v() the tag size.
 */
public final class ad1 {
    private final int hash;
    private final int tagSize;

    public ad1(int hash, int tagSize) {
        this.hash = hash;
        this.tagSize = tagSize;
    }

    public int w() {
        return hash;
    }

    public int v() {
        return tagSize;
    }

    public zzgyl b() {
        return new ProtoWire().varint(1, hash).varint(2, tagSize).toByteString();
    }
}
