/*
 * Holds an AES-CMAC key. The static D and C set params and key value, and b writes version, key
 * value and the nested params in field order.
 */
package com.google.android.gms.internal.ads;

/** Tink's AesCmacKey proto (play-services-ads' copy): version = 1, key_value = 2, params = 3. */
public final class nb1 implements qf1.Message<nb1> {
    private int version;
    private zzgyl keyValue;
    private rb1 params;

    public static qf1<nb1> w() {
        return new qf1<>(new nb1());
    }

    public static void D(nb1 message, rb1 params) {
        message.params = params;
    }

    public static void C(nb1 message, zzgyl keyValue) {
        message.keyValue = keyValue;
    }

    public zzgyl b() {
        // A null key value or null params is left out, like an empty one. params is embedded as
        // its own serialized bytes, so params that serialize to nothing also drop field 3.
        return new ProtoWire()
                .varint(1, version)
                .bytes(2, keyValue == null ? null : keyValue.toByteArray())
                .bytes(3, params == null ? null : params.b().toByteArray())
                .toByteString();
    }

    @Override
    public nb1 copy() {
        nb1 copy = new nb1();
        copy.version = version;
        copy.keyValue = keyValue;
        // The copy shares the key-value and params objects with the original.
        copy.params = params;
        return copy;
    }
}
