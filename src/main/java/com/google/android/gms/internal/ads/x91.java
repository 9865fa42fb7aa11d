package com.google.android.gms.internal.ads;

/** Builds the primitive of a key (Tink's primitive constructor function). */
public interface x91 {
    Object a_5(ns key) throws java.security.GeneralSecurityException;
}
