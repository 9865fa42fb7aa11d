package com.google.android.gms.internal.measurement;

/** The sgtm flags: a (upload enabled) and b (preview mode), both off by default. */
public final class s8_2 {
    public static final FlagValue a = new FlagValue("measurement.sgtm.upload_enabled", Boolean.FALSE);
    public static final FlagValue b = new FlagValue("measurement.sgtm.preview_mode_enabled", Boolean.FALSE);

    private s8_2() {
    }
}
