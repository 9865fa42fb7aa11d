package com.google.android.gms.internal.measurement;

/** The scion flags: a is whether the app measures on its own (on by default). */
public final class v6_2 {
    public static final FlagValue a = new FlagValue("measurement.scion.service_enabled", Boolean.TRUE);

    private v6_2() {
    }
}
