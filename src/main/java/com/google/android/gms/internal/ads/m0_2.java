package com.google.android.gms.internal.ads;

/** Makes the extractors for a media URI (ExoPlayer's ExtractorsFactory, play-services-ads' copy). */
public interface m0_2 {
    h0_2[] e(android.net.Uri uri, java.util.Map responseHeaders);
}
