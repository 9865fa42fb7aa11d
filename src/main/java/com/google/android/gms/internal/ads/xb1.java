/*
 * Holds an AES-CTR key message: B() sets its params (cc1) and C() its key bytes. b() serializes
 * the version, the nested params bytes and the key bytes as fields 1, 2 and 3, and tb1 nests this
 * output as its field 2.
 */
package com.google.android.gms.internal.ads;

/** Tink's AesCtrKey proto (play-services-ads' copy): version = 1, params = 2, key_value = 3. */
public final class xb1 implements qf1.Message<xb1> {
    private int version;
    private cc1 params;
    private zzgyl keyValue;

    public static qf1<xb1> w() {
        return new qf1<>(new xb1());
    }

    public static void B(xb1 message, cc1 params) {
        message.params = params;
    }

    public static void C(xb1 message, zzgyl keyValue) {
        message.keyValue = keyValue;
    }

    public zzgyl b() {
        return new ProtoWire()
                .varint(1, version)
                .bytes(2, params == null ? null : params.b().toByteArray())
                .bytes(3, keyValue == null ? null : keyValue.toByteArray())
                .toByteString();
    }

    /**
     * Shares params and keyValue with the original, so after a builder copies on write only the
     * top-level fields are independent.
     */
    @Override
    public xb1 copy() {
        xb1 copy = new xb1();
        copy.version = version;
        copy.params = params;
        copy.keyValue = keyValue;
        return copy;
    }
}
