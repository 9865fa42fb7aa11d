package com.google.android.gms.internal.measurement;

/** The upload flags: a is the maximum events per upload batch. */
public final class e7_2 {
    public static final FlagValue a = new FlagValue("measurement.upload.max_events_per_bundle", 1000L);

    private e7_2() {
    }
}
