package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A buffered protobuf encoder over an output stream (protobuf's CodedOutputStream
 * OutputStreamEncoder, DataStore's copy): messages go through write(); f is the count of bytes
 * written since the last flush, Y() flushes them to the stream.
 */
public final class z_2 {
    private final CodedOutputStream output;
    public int f;

    public z_2(OutputStream stream, int bufferSize) {
        this.output = CodedOutputStream.newInstance(stream, bufferSize);
    }

    public void write(MessageLite message) throws IOException {
        int before = output.getTotalBytesWritten();
        message.writeTo(output);
        f += output.getTotalBytesWritten() - before;
    }

    public void Y() throws IOException {
        output.flush();
        f = 0;
    }
}
