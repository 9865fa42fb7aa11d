package com.google.android.gms.internal.ads;

/** Maps one value to another (play-services-ads internal function). */
public interface yu0 {
    Object zza_6(Object value);
}
