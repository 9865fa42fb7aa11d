package com.google.android.gms.internal.ads;

/** Serializes a key to its proto form (Tink's key serializer function, play-services-ads' copy). */
public interface e91 {
    aa1 a(ns key) throws java.security.GeneralSecurityException;
}
