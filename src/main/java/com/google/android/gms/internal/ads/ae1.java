/*
 * Reads and writes an XChaCha20-Poly1305 key proto: y rebuilds a key from bytes through
 * ProtoWire.Reader, B replaces the key value on a message, and b writes version and key value back
 * through ProtoWire in field order.
 */
package com.google.android.gms.internal.ads;

/**
 * Tink's XChaCha20Poly1305Key proto (play-services-ads' copy): version = 1, key_value = 3;
 * y parses, v() the version, z() the key value, w() a builder, B sets the key value.
 */
public final class ae1 implements qf1.Message<ae1> {
    private int version;
    private zzgyl keyValue = zzgyl.zzv(new byte[0], 0, 0);

    /**
     * Only version as a varint and key value as length-delimited bytes are kept; any other field
     * or wire type is skipped, and a repeated field overwrites the earlier one.
     */
    public static ae1 y(zzgyl bytes, kf1 registry) throws zzhag {
        ae1 key = new ae1();
        ProtoWire.Reader reader = new ProtoWire.Reader(bytes.toByteArray());
        while (reader.next()) {
            if (reader.field == 1 && reader.wireType == 0) {
                // The cast keeps only the low 32 bits of the varint.
                key.version = (int) reader.readVarint();
            } else if (reader.field == 3 && reader.wireType == 2) {
                byte[] value = reader.readBytes();
                key.keyValue = zzgyl.zzv(value, 0, value.length);
            } else {
                reader.skip();
            }
        }
        return key;
    }

    public static qf1<ae1> w() {
        return new qf1<>(new ae1());
    }

    public static void B(ae1 message, zzgyl keyValue) {
        message.keyValue = keyValue;
    }

    public int v() {
        return version;
    }

    public zzgyl z() {
        return keyValue;
    }

    /**
     * ProtoWire leaves out a zero version and an empty key value.
     */
    public zzgyl b() {
        return new ProtoWire().varint(1, version).bytes(3, keyValue.toByteArray()).toByteString();
    }

    @Override
    public ae1 copy() {
        ae1 copy = new ae1();
        copy.version = version;
        // The copy points at the same key-value object instead of copying its bytes.
        copy.keyValue = keyValue;
        return copy;
    }
}
