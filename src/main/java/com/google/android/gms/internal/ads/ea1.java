package com.google.android.gms.internal.ads;

/** A key or parameters in a serialized form (Tink's Serialization, in play-services-ads' copy). */
public abstract class ea1 {
}
