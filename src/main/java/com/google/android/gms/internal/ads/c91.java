package com.google.android.gms.internal.ads;

/** Parses a key from its serialized form (Tink's key parser function, play-services-ads' copy). */
public interface c91 {
    ns j(ea1 serialization) throws java.security.GeneralSecurityException;
}
