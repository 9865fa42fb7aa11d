package com.google.android.gms.internal.ads;

/** A media extractor (ExoPlayer's Extractor, play-services-ads' copy); the app calls none of its members. */
public interface h0_2 {
}
