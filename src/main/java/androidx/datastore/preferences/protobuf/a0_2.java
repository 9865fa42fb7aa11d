package androidx.datastore.preferences.protobuf;

import java.io.IOException;

import adapter.DelegatingAdapter;

/**
 * Writes protobuf fields (tag then value) into a coded output stream; a is the field writer that
 * nested messages are written through.
 */
public final class a0_2 {
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;

    private final CodedOutputStream output;
    public DelegatingAdapter a;

    public a0_2(CodedOutputStream output) {
        this.output = output;
    }

    public final void A(int fieldNumber, boolean value) throws IOException {
        output.writeBool(fieldNumber, value);
    }

    public final void C(int fieldNumber, ByteString value) throws IOException {
        output.writeBytes(fieldNumber, value);
    }

    public final void E(int fieldNumber, int value) throws IOException {
        output.writeFixed32(fieldNumber, value);
    }

    public final void G(int fieldNumber, long value) throws IOException {
        output.writeFixed64(fieldNumber, value);
    }

    public final void I(int fieldNumber, int value) throws IOException {
        output.writeInt32(fieldNumber, value);
    }

    /** A nested message: its tag, its length, then its fields through schema. */
    public final void K(int fieldNumber, l1_2 message, e2_2 schema) throws IOException {
        output.writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        output.writeUInt32NoTag(message.getSerializedSize());
        schema.i(message, a);
    }

    public final void O(int fieldNumber, int wireType) throws IOException {
        output.writeTag(fieldNumber, wireType);
    }

    public final void P(int fieldNumber, int value) throws IOException {
        output.writeUInt32(fieldNumber, value);
    }

    public final void R(int fieldNumber, long value) throws IOException {
        output.writeUInt64(fieldNumber, value);
    }
}
