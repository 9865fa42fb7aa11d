// Stand-in for an internal class of the AppLovin SDK (com.applovin, R8-named). The served
// applovin-sdk versions give these names to other classes, so that jar stays out of the build.
// A native ad and the server response it came in. x builds one (the step the app's merged
// dispatcher runs).
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.ql_2;

public class AppLovinNativeAdImpl {
    public final ql_2 response;

    public AppLovinNativeAdImpl(ql_2 response) {
        this.response = response;
    }

    public static Object x(ql_2 response) {
        return new AppLovinNativeAdImpl(response);
    }
}
