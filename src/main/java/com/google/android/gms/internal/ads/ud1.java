/*
 * Parses a KMS envelope AEAD key message from serialized bytes into its version and a nested
 * format, which holds a key-encryption key URI and a data-encryption key template. y() reads the
 * top level, parseFormat() the format and parseTemplate() the template. Each one walks the fields
 * with a ProtoWire.Reader and skips unknown field numbers or wire types. Absent fields keep their
 * defaults, so empty input yields version 0, an empty URI and a fresh ed1.
 */
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;

/**
 * Tink's KmsEnvelopeAeadKey proto (play-services-ads' copy): version = 1 (v()), params = 2 (z(),
 * a KmsEnvelopeAeadKeyFormat: kek_uri = 1, dek_template = 2).
 */
public final class ud1 {
    /** KmsEnvelopeAeadKeyFormat: a the key-encryption key URI, b the data-encryption key template. */
    public static final class Format {
        public String a = "";
        public ed1 b = new ed1();

        @Override
        public String toString() {
            return "KmsEnvelopeAeadKeyFormat{kekUri=" + a + ", dekTemplate=" + b + "}";
        }
    }

    private int version;
    private Format params = new Format();

    /**
     * A field that appears twice is read twice and the last value wins; a known field number with
     * the wrong wire type is skipped rather than rejected.
     */
    public static ud1 y(zzgyl bytes, kf1 registry) throws zzhag {
        ud1 key = new ud1();
        ProtoWire.Reader reader = new ProtoWire.Reader(bytes.toByteArray());
        while (reader.next()) {
            if (reader.field == 1 && reader.wireType == 0) {
                // The (int) cast keeps only the low 32 bits of the varint.
                key.version = (int) reader.readVarint();
            } else if (reader.field == 2 && reader.wireType == 2) {
                key.params = parseFormat(reader.readBytes());
            } else {
                reader.skip();
            }
        }
        return key;
    }

    public int v() {
        return version;
    }

    public Format z() {
        return params;
    }

    @Override
    public String toString() {
        return "KmsEnvelopeAeadKey{version=" + version + ", params=" + params + "}";
    }

    private static Format parseFormat(byte[] data) throws zzhag {
        Format format = new Format();
        ProtoWire.Reader reader = new ProtoWire.Reader(data);
        while (reader.next()) {
            if (reader.field == 1 && reader.wireType == 2) {
                format.a = new String(reader.readBytes(), StandardCharsets.UTF_8);
            } else if (reader.field == 2 && reader.wireType == 2) {
                format.b = parseTemplate(reader.readBytes());
            } else {
                reader.skip();
            }
        }
        return format;
    }

    private static ed1 parseTemplate(byte[] data) throws zzhag {
        ed1 template = new ed1();
        ProtoWire.Reader reader = new ProtoWire.Reader(data);
        while (reader.next()) {
            if (reader.field == 1 && reader.wireType == 2) {
                template.typeUrl = new String(reader.readBytes(), StandardCharsets.UTF_8);
            } else if (reader.field == 2 && reader.wireType == 2) {
                byte[] value = reader.readBytes();
                template.value = zzgyl.zzv(value, 0, value.length);
            } else if (reader.field == 3 && reader.wireType == 0) {
                // Looks the stored number up among the enum constants; for example 3 selects RAW,
                // while a number matching none leaves the template's output prefix type as ed1 set
                // it.
                int number = (int) reader.readVarint();
                for (zzgvz type : zzgvz.values()) {
                    if (type.number == number) {
                        template.outputPrefixType = type;
                    }
                }
            } else {
                reader.skip();
            }
        }
        return template;
    }
}
