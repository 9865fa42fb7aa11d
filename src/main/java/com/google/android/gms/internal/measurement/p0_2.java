package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** The settings the analytics runtime is started with (see app.analytics.AppConfig). */
public final class p0_2 {
    /** Time offset in milliseconds. */
    public final long c;
    /** Whether measurement is enabled. */
    public final boolean d;
    /** Package name, app instance id and app id. */
    public final String f;
    public final String g;
    public final String h;
    /** Extra settings (e.g. dataCollectionDefaultEnabled); may be null. */
    public final Bundle i;
    /** App version. */
    public final String j;

    public p0_2(long timeOffset, boolean enabled, String packageName, String appInstanceId, String appId, Bundle extras, String appVersion) {
        this.c = timeOffset;
        this.d = enabled;
        this.f = packageName;
        this.g = appInstanceId;
        this.h = appId;
        this.i = extras;
        this.j = appVersion;
    }
}
