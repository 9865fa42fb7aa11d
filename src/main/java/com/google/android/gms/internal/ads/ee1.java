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
        this.version = 0;
        this.outputPrefix = new byte[0];
    }

    /** The primitive's version (1 for keys with an output prefix); 0 when built from an id requirement. */
    public final int version;
    /** The prefix put before each output; empty when built from an id requirement. */
    private final byte[] outputPrefix;

    public ee1(byte[] key, int version, byte[] outputPrefix) {
        this.key = key.clone();
        this.idRequirement = null;
        this.version = version;
        this.outputPrefix = outputPrefix.clone();
    }

    public byte[] outputPrefix() {
        return outputPrefix.clone();
    }

    public int keySize() {
        return key.length;
    }
}
