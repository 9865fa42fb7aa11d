package com.google.android.gms.internal.ads;

/** Creates a value that may fail with a security error (a Tink creation function, play-services-ads' copy). */
public interface d0_2 {
    Object zza_2() throws java.security.GeneralSecurityException;
}
