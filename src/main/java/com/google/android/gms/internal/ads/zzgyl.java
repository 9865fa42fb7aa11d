package com.google.android.gms.internal.ads;

import java.util.Arrays;

/** Immutable bytes (protobuf's ByteString, in play-services-ads' copy). */
public final class zzgyl {
    private final byte[] bytes;

    private zzgyl(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Copies length bytes of the array from offset on. */
    public static zzgyl zzv(byte[] bytes, int offset, int length) {
        return new zzgyl(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    /** A copy of the bytes (ByteString.toByteArray). */
    public byte[] zzA() {
        return bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zzgyl && Arrays.equals(bytes, ((zzgyl) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
