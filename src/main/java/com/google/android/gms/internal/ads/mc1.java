/*
 * Holds the AES-GCM key size, which the static A sets, and b writes it with the version as varint
 * fields 2 and 3.
 */
package com.google.android.gms.internal.ads;

/** Tink's AesGcmKeyFormat proto (play-services-ads' copy): key_size = 2, version = 3. */
public final class mc1 implements qf1.Message<mc1> {
    private int keySize;
    private int version;

    public static qf1<mc1> x() {
        return new qf1<>(new mc1());
    }

    public static void A(mc1 message, int keySize) {
        message.keySize = keySize;
    }

    public zzgyl b() {
        // version is only ever copied, so it stays 0 and is left out. A key size of 32 gives 0x10
        // 0x20.
        return new ProtoWire().varint(2, keySize).varint(3, version).toByteString();
    }

    @Override
    public mc1 copy() {
        mc1 copy = new mc1();
        copy.keySize = keySize;
        copy.version = version;
        return copy;
    }
}
