package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The protobuf wire format for the small key protos of play-services-ads' Tink copy: varint and
 * length-delimited fields written in field order, and a reader for the same.
 */
final class ProtoWire {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** A varint field; a zero value (the proto3 default) is not written. */
    ProtoWire varint(int field, long value) {
        if (value != 0) {
            rawVarint((long) field << 3);
            rawVarint(value);
        }
        return this;
    }

    /** A length-delimited field; empty bytes (the proto3 default) are not written. */
    ProtoWire bytes(int field, byte[] value) {
        if (value != null && value.length > 0) {
            rawVarint(((long) field << 3) | 2);
            rawVarint(value.length);
            out.write(value, 0, value.length);
        }
        return this;
    }

    ProtoWire string(int field, String value) {
        return bytes(field, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    zzgyl toByteString() {
        byte[] result = out.toByteArray();
        return zzgyl.zzv(result, 0, result.length);
    }

    private void rawVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** Reads fields one at a time: next() moves to the next field, then the value is read. */
    static final class Reader {
        private final byte[] data;
        private int pos;
        int field;
        int wireType;

        Reader(byte[] data) {
            this.data = data;
        }

        boolean next() throws zzhag {
            if (pos >= data.length) {
                return false;
            }
            long tag = readVarint();
            field = (int) (tag >>> 3);
            wireType = (int) (tag & 7);
            if (field == 0) {
                throw new zzhag("Protocol message contained an invalid tag (zero).");
            }
            return true;
        }

        long readVarint() throws zzhag {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= data.length) {
                    throw new zzhag("While parsing a protocol message, the input ended unexpectedly.");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new zzhag("CodedInputStream encountered a malformed varint.");
        }

        byte[] readBytes() throws zzhag {
            int length = (int) readVarint();
            if (length < 0 || length > data.length - pos) {
                throw new zzhag("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte[] result = new byte[length];
            System.arraycopy(data, pos, result, 0, length);
            pos += length;
            return result;
        }

        /** Skips the value of the current field. */
        void skip() throws zzhag {
            switch (wireType) {
                case 0:
                    readVarint();
                    break;
                case 1:
                    advance(8);
                    break;
                case 2:
                    readBytes();
                    break;
                case 5:
                    advance(4);
                    break;
                default:
                    throw new zzhag("Protocol message tag had invalid wire type.");
            }
        }

        private void advance(int count) throws zzhag {
            if (count > data.length - pos) {
                throw new zzhag("While parsing a protocol message, the input ended unexpectedly.");
            }
            pos += count;
        }
    }
}
