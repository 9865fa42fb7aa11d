package com.google.android.gms.internal.ads;

/** protobuf's ExtensionRegistryLite (play-services-ads' copy): b is the empty registry. */
public final class kf1 {
    public static final kf1 b = new kf1();

    private kf1() {
    }
}
