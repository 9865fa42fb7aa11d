package com.talralor.haiv2;

/** Build constants of this release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
