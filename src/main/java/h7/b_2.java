package h7;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Byte-buffer helpers of the image loader. */
public final class b_2 {
    private b_2() {
    }

    /** Writes the buffer's remaining bytes into the file. */
    public static void d(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }
}
