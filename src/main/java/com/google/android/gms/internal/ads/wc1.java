/*
 * Holds an HMAC key message: D() sets its params and E() its key bytes. b() writes the version,
 * the params' own serialized bytes and the key bytes as fields 1 to 3, and tb1 nests that output
 * as its field 3.
 */
package com.google.android.gms.internal.ads;

/** Tink's HmacKey proto (play-services-ads' copy): version = 1, params = 2, key_value = 3. */
public final class wc1 implements qf1.Message<wc1> {
    private int version;
    private ad1 params;
    private zzgyl keyValue;

    public static qf1<wc1> w() {
        return new qf1<>(new wc1());
    }

    public static void D(wc1 message, ad1 params) {
        message.params = params;
    }

    public static void E(wc1 message, zzgyl keyValue) {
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
     * Used by qf1.l() after j(); the params and key bytes are shared with the original rather than
     * copied, and the zzgyl bytes cannot change.
     */
    @Override
    public wc1 copy() {
        wc1 copy = new wc1();
        copy.version = version;
        copy.params = params;
        copy.keyValue = keyValue;
        return copy;
    }
}
