package com.google.android.gms.internal.measurement;

/** The "measurement.sgtm" flag group: b is the group. */
public final class q8_2 {
    public static final q8_2 c = new q8_2();
    public final FlagGroup b = new FlagGroup("measurement.sgtm");
}
