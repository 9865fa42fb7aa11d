package com.google.android.gms.internal.measurement;

/** The measurement upload flags: w is the delay in milliseconds before the first upload. */
public final class b7_2 {
    public static final FlagValue w = new FlagValue("measurement.upload.initial_upload_delay_time", 15000L);
}
