package com.google.android.gms.internal.ads;

/**
 * A key of play-services-ads' Tink copy whose primitive is an ee1 with an output prefix: d holds
 * the key material (its c is the ne1 secret bytes), f the output prefix put before each output.
 */
public final class q71 extends ns {
    /** The output prefix bytes; b() hands out a copy. */
    public static final class OutputPrefix {
        private final byte[] bytes;

        public OutputPrefix(byte[] bytes) {
            this.bytes = bytes.clone();
        }

        public byte[] b() {
            return bytes.clone();
        }
    }

    public final e71.Material d;
    public final OutputPrefix f;

    public q71(e71.Material material, OutputPrefix outputPrefix) {
        this.d = material;
        this.f = outputPrefix;
    }
}
