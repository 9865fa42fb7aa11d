package com.google.android.gms.internal.ads;

import android.content.Context;

/** Told when a play-services-ads feature is switched on or off, with its context and configuration. */
public interface ba0 {
    void f(boolean enabled, Context context, x50 config);
}
