package z1;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** The EXIF data of an image stream; e(default, tag) reads an int tag. */
public final class g_2 extends ExifInterface {

    public g_2(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    /** The tag's int value, or defaultValue when it is absent or not a number. */
    public int e(int defaultValue, String tag) {
        return getAttributeInt(tag, defaultValue);
    }
}
