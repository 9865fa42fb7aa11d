package r2;

/** Scores a codec (a MediaCodecInfo) for the codec order; a higher score comes first. */
public interface v_2 {
    int b(Object mediaCodecInfo);
}
