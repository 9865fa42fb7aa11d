package o6;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/** Reads an image's type from the first bytes of its stream. */
public interface c_2 {
    ImageHeaderParser.ImageType c(InputStream stream) throws IOException;
}
