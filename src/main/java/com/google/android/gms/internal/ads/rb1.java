/*
 * Holds the tag size of an AES-CMAC params message and serializes it; w() wraps a new message in a
 * builder, and z() writes the field directly.
 */
package com.google.android.gms.internal.ads;

/** Tink's AesCmacParams proto (play-services-ads' copy): tag_size = 1. */
public final class rb1 implements qf1.Message<rb1> {
    private int tagSize;

    public static qf1<rb1> w() {
        return new qf1<>(new rb1());
    }

    public static void z(rb1 message, int tagSize) {
        message.tagSize = tagSize;
    }

    public zzgyl b() {
        return new ProtoWire().varint(1, tagSize).toByteString();
    }

    /**
     * Lets qf1.l() give a builder a fresh message after j(), so a built message keeps its tag
     * size.
     */
    @Override
    public rb1 copy() {
        rb1 copy = new rb1();
        copy.tagSize = tagSize;
        return copy;
    }
}
