// Stand-in for ironSource LevelPlay's IronSourceError (com.ironsource.mediationsdk.logger), which
// the registry doesn't serve in the app's version: an error code and its message.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    /** Init was called without an app key. */
    public static final int ERROR_CODE_INVALID_KEY_VALUE = 505;
    /** Show was called while no ad was loaded. */
    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;
    /** A load was asked for without an ad unit id. */
    public static final int ERROR_CODE_INVALID_AD_UNIT_ID = 510;

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "errorCode:" + errorCode + ", errorMessage:" + errorMessage;
    }
}
