package com.google.android.gms.internal.ads;

/**
 * Tink's AesCmacKey (play-services-ads' copy): c its parameters, d the key bytes, g the id
 * requirement (null for keys without an output prefix).
 */
public final class ka1 extends ns {
    /** AesCmacParameters: b the tag size in bytes, c the variant (TINK, CRUNCHY, LEGACY, NO_PREFIX). */
    public static final class Parameters extends a61 {
        public final int b;
        public final String c;

        public Parameters(int tagSizeBytes, String variant) {
            this.b = tagSizeBytes;
            this.c = variant;
        }
    }

    /** The key bytes; h() hands out a copy. */
    public static final class KeyBytes {
        private final byte[] bytes;

        public KeyBytes(byte[] bytes) {
            this.bytes = bytes.clone();
        }

        public byte[] h() {
            return bytes.clone();
        }
    }

    public final Parameters c;
    public final KeyBytes d;
    public final Integer g;

    public ka1(Parameters parameters, KeyBytes keyBytes, Integer idRequirement) {
        this.c = parameters;
        this.d = keyBytes;
        this.g = idRequirement;
    }
}
