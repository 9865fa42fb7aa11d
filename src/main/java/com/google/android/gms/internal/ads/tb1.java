/*
 * Composes an AES-CTR-HMAC AEAD key message from an AES-CTR key (xb1) and an HMAC key (wc1), set
 * through C() and D(). b() serializes it by nesting the bytes of each part's own b().
 */
package com.google.android.gms.internal.ads;

/** Tink's AesCtrHmacAeadKey proto (play-services-ads' copy): version = 1, aes_ctr_key = 2, hmac_key = 3. */
public final class tb1 implements qf1.Message<tb1> {
    private int version;
    private xb1 aesCtrKey;
    private wc1 hmacKey;

    public static qf1<tb1> w() {
        return new qf1<>(new tb1());
    }

    public static void C(tb1 message, xb1 aesCtrKey) {
        message.aesCtrKey = aesCtrKey;
    }

    public static void D(tb1 message, wc1 hmacKey) {
        message.hmacKey = hmacKey;
    }

    public zzgyl b() {
        return new ProtoWire()
                .varint(1, version)
                .bytes(2, aesCtrKey == null ? null : aesCtrKey.b().toByteArray())
                .bytes(3, hmacKey == null ? null : hmacKey.b().toByteArray())
                .toByteString();
    }

    /**
     * The copy shares the two nested key messages instead of copying them, so a later change to
     * either one shows in both.
     */
    @Override
    public tb1 copy() {
        tb1 copy = new tb1();
        copy.version = version;
        copy.aesCtrKey = aesCtrKey;
        copy.hmacKey = hmacKey;
        return copy;
    }
}
