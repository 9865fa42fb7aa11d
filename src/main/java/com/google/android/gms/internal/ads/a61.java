package com.google.android.gms.internal.ads;

/** The parameters of a key, without the key material (Tink's Parameters, in play-services-ads' copy). */
public abstract class a61 {
}
