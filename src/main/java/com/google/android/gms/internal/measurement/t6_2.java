package com.google.android.gms.internal.measurement;

/** The "measurement.scion" flag group: b is the group. */
public final class t6_2 {
    public static final t6_2 c = new t6_2();
    public final FlagGroup b = new FlagGroup("measurement.scion");
}
