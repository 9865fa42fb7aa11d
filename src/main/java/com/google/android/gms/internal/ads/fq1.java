package com.google.android.gms.internal.ads;

/** A play-services-ads internal role of the merged helpers; it declares nothing the app calls. */
public interface fq1 {
}
