package com.google.android.gms.internal.ads;

/**
 * Legacy KMS envelope AEAD proto serialization (Tink's copy in play-services-ads): a the
 * serializer; a(format) the parameters of a key format.
 */
public final class i81 {
    public static final u91 a = new u91("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");

    private i81() {
    }

    public static f81.Parameters a(ud1.Format format) {
        return new f81.Parameters(format.a, format.b);
    }
}
