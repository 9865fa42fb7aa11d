// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads), which the registry
// doesn't serve: why an ad failed to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The ad unit id was missing. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
