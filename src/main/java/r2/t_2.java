package r2;

import android.media.MediaCodecInfo;

/** The device's codec list, as the codec selector reads it. */
public interface t_2 {
    /** The codec at the index. */
    MediaCodecInfo a(int index);

    /** How many codecs there are. */
    int z();

    /** Whether the codec supports the feature for the MIME type. */
    boolean l(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    /** Whether the codec requires the feature. */
    boolean y(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    /** Whether secure decoders are listed on their own. */
    boolean D();
}
