package m2;

import android.media.MediaCodec;

/** The crypto data of one encrypted input buffer, in the codec's own form (i). */
public final class d_2 {
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();
}
