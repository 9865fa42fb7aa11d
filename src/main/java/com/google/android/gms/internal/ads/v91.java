package com.google.android.gms.internal.ads;

/** Serializes parameters to their proto form (Tink's parameters serializer function). */
public interface v91 {
    ba1 b(a61 parameters) throws java.security.GeneralSecurityException;
}
