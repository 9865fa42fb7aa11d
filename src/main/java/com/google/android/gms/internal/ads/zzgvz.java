package com.google.android.gms.internal.ads;

/**
 * The prefix put before each output of a key (Tink's OutputPrefixType); number is the value the
 * key-template proto stores.
 */
public enum zzgvz {
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4);

    public final int number;

    zzgvz(int number) {
        this.number = number;
    }
}
