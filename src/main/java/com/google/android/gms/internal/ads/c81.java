package com.google.android.gms.internal.ads;

/** Parameters of a legacy KMS AEAD key (Tink's LegacyKmsAeadParameters): the key's URI. */
public final class c81 extends a61 {
    public final String a;

    public c81(String keyUri) {
        this.a = keyUri;
    }
}
