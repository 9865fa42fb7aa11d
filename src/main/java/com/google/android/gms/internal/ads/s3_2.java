package com.google.android.gms.internal.ads;

/**
 * One of the three media extractors the merged helper's extractors factory makes, in a fixed order
 * (an ExoPlayer Extractor of play-services-ads' copy); the app calls none of its members.
 */
public final class s3_2 implements h0_2 {
}
