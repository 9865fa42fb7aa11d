package com.google.android.gms.internal.ads;

/** Scores a codec for the decoder list order (ExoPlayer's MediaCodecUtil score provider, ads copy). */
public interface kq1 {
    int zza_3(Object codecInfo);
}
