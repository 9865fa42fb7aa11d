package com.google.android.gms.internal.measurement;

/** The "measurement.upload" flag group: b is the group. */
public final class c7_2 {
    public static final c7_2 c = new c7_2();
    public final FlagGroup b = new FlagGroup("measurement.upload");
}
