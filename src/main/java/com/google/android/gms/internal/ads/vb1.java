/*
 * Parses an AES-CTR-HMAC AEAD key format message into its two nested formats. x() splits the top
 * level into the payloads of field 1 and field 2. parseAesCtrKeyFormat() and parseHmacKeyFormat()
 * then read their own fields and the params message inside, so readers run at three levels over
 * the bytes. Each step skips fields it does not know and keeps defaults for missing ones, so empty
 * input gives zero key sizes and default params.
 */
package com.google.android.gms.internal.ads;

/**
 * Tink's AesCtrHmacAeadKeyFormat proto (play-services-ads' copy): aes_ctr_key_format = 1 (y()),
 * hmac_key_format = 2 (z()).
 */
public final class vb1 {
    /** AesCtrKeyFormat: params = 1 (z()), key_size = 2 (v()). */
    public static final class AesCtrKeyFormat {
        private cc1 params = new cc1();
        private int keySize;

        public cc1 z() {
            return params;
        }

        public int v() {
            return keySize;
        }
    }

    /** HmacKeyFormat: params = 1 (B()), key_size = 2 (v()), version = 3 (w()). */
    public static final class HmacKeyFormat {
        /**
         * Starts with hash 0 and tag size 0, the same values parseHmacKeyFormat() produces when
         * its params field is present but empty.
         */
        private ad1 params = new ad1(0, 0);
        private int keySize;
        private int version;

        public ad1 B() {
            return params;
        }

        public int v() {
            return keySize;
        }

        public int w() {
            return version;
        }
    }

    private AesCtrKeyFormat aesCtrKeyFormat = new AesCtrKeyFormat();
    private HmacKeyFormat hmacKeyFormat = new HmacKeyFormat();

    /**
     * A later occurrence of a nested field replaces the whole nested format parsed before; it is
     * not merged into it.
     */
    public static vb1 x(zzgyl bytes, kf1 registry) throws zzhag {
        vb1 format = new vb1();
        ProtoWire.Reader reader = new ProtoWire.Reader(bytes.toByteArray());
        while (reader.next()) {
            if (reader.field == 1 && reader.wireType == 2) {
                format.aesCtrKeyFormat = parseAesCtrKeyFormat(reader.readBytes());
            } else if (reader.field == 2 && reader.wireType == 2) {
                format.hmacKeyFormat = parseHmacKeyFormat(reader.readBytes());
            } else {
                reader.skip();
            }
        }
        return format;
    }

    public AesCtrKeyFormat y() {
        return aesCtrKeyFormat;
    }

    public HmacKeyFormat z() {
        return hmacKeyFormat;
    }

    private static AesCtrKeyFormat parseAesCtrKeyFormat(byte[] data) throws zzhag {
        AesCtrKeyFormat format = new AesCtrKeyFormat();
        ProtoWire.Reader reader = new ProtoWire.Reader(data);
        while (reader.next()) {
            if (reader.field == 1 && reader.wireType == 2) {
                // The params bytes get their own reader, so their fields are not mixed with the
                // key format's fields; only field 1, a varint, is passed to cc1.z().
                ProtoWire.Reader params = new ProtoWire.Reader(reader.readBytes());
                cc1 parsed = new cc1();
                while (params.next()) {
                    if (params.field == 1 && params.wireType == 0) {
                        cc1.z(parsed, (int) params.readVarint());
                    } else {
                        params.skip();
                    }
                }
                format.params = parsed;
            } else if (reader.field == 2 && reader.wireType == 0) {
                // The (int) cast keeps the low 32 bits of the varint.
                format.keySize = (int) reader.readVarint();
            } else {
                reader.skip();
            }
        }
        return format;
    }

    private static HmacKeyFormat parseHmacKeyFormat(byte[] data) throws zzhag {
        HmacKeyFormat format = new HmacKeyFormat();
        ProtoWire.Reader reader = new ProtoWire.Reader(data);
        while (reader.next()) {
            if (reader.field == 1 && reader.wireType == 2) {
                ProtoWire.Reader params = new ProtoWire.Reader(reader.readBytes());
                // Hash and tag size are collected first, and the ad1 is built once after the loop
                // from both values; for example, bytes carrying only tag size 16 give new ad1(0,
                // 16).
                int hash = 0;
                int tagSize = 0;
                while (params.next()) {
                    if (params.field == 1 && params.wireType == 0) {
                        hash = (int) params.readVarint();
                    } else if (params.field == 2 && params.wireType == 0) {
                        tagSize = (int) params.readVarint();
                    } else {
                        params.skip();
                    }
                }
                format.params = new ad1(hash, tagSize);
            } else if (reader.field == 2 && reader.wireType == 0) {
                format.keySize = (int) reader.readVarint();
            } else if (reader.field == 3 && reader.wireType == 0) {
                format.version = (int) reader.readVarint();
            } else {
                reader.skip();
            }
        }
        return format;
    }
}
