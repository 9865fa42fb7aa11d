/*
 * Holds the AES-CTR IV size, which the static z sets and b writes as varint field 1.
 */
package com.google.android.gms.internal.ads;

/** Tink's AesCtrParams proto (play-services-ads' copy): iv_size = 1; v() the IV size. */
public final class cc1 implements qf1.Message<cc1> {
    private int ivSize;

    public static qf1<cc1> w() {
        return new qf1<>(new cc1());
    }

    public static void z(cc1 message, int ivSize) {
        message.ivSize = ivSize;
    }

    public int v() {
        return ivSize;
    }

    public zzgyl b() {
        // An IV size of 0 writes nothing; 16 gives the bytes 0x08 0x10.
        return new ProtoWire().varint(1, ivSize).toByteString();
    }

    @Override
    public cc1 copy() {
        cc1 copy = new cc1();
        copy.ivSize = ivSize;
        return copy;
    }
}
