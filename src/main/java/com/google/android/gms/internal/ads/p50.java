package com.google.android.gms.internal.ads;

/** A play-services-ads internal target the merged helpers call back (zzb and zzc). */
public interface p50 {
    void zzb();

    void zzc();
}
