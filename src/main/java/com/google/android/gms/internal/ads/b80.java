package com.google.android.gms.internal.ads;

/** An ads callback handed one value (play-services-ads internal). */
public interface b80 {
    void zza(Object value);
}
