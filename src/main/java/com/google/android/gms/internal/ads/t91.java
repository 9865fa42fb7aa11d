package com.google.android.gms.internal.ads;

/** Parses parameters from their proto form (Tink's parameters parser function). */
public interface t91 {
    a61 i(ba1 serialization) throws java.security.GeneralSecurityException;
}
