package androidx.datastore.core;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The stream DataStore hands a serializer to write the preferences file into (DataStore's
 * UncloseableOutputStream): writes go to the file; close() only flushes, since DataStore syncs
 * and closes the file itself after the serializer returns.
 */
public final class p_2 extends OutputStream {
    public final FileOutputStream fileOutputStream;

    public p_2(FileOutputStream fileOutputStream) {
        this.fileOutputStream = fileOutputStream;
    }

    @Override
    public void write(int b) throws IOException {
        fileOutputStream.write(b);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        fileOutputStream.write(bytes, offset, length);
    }

    @Override
    public void flush() throws IOException {
        fileOutputStream.flush();
    }

    @Override
    public void close() throws IOException {
        fileOutputStream.flush();
    }
}
