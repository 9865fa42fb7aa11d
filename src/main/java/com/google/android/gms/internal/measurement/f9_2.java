package com.google.android.gms.internal.measurement;

/**
 * The analytics "background event" flag group: c is the group, b its current values; zza() reads
 * whether the flag is on (system property "analytics.background_event", default off).
 */
public final class f9_2 {
    public static final f9_2 c = new f9_2();
    public final Values b = new Values();

    public static final class Values {
        public boolean zza() {
            return Boolean.parseBoolean(System.getProperty("analytics.background_event", "false"));
        }
    }
}
