package com.google.android.gms.internal.ads;

/** A play-services-ads internal configuration handed to a ba0 switch; the app reads none of it. */
public final class x50 {
}
