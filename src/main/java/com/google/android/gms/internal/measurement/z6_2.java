package com.google.android.gms.internal.measurement;

/** Supplier of the measurement upload flags: c.zza() gives the b7_2 flags. */
public final class z6_2 {
    public static final z6_2 c = new z6_2();
    private final b7_2 flags = new b7_2();

    public Object zza() {
        return flags;
    }
}
