package com.google.android.gms.internal.ads;

/**
 * A key of play-services-ads' copy of Tink (Tink's Key): its parameters and key material are on
 * the subclasses.
 */
public abstract class ns {
}
