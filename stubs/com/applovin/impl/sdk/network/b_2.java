// Stand-in for an internal class of the AppLovin SDK (com.applovin, R8-named). The served
// applovin-sdk versions give these names to other classes, so that jar stays out of the build.
// The postback service: e sends a postback (d_2). The stand-in has no network, so every postback is
// reported to its listener as failed with NO_NETWORK.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    public static final int NO_NETWORK = -1009;

    public static void e(b_2 service, d_2 postback, AppLovinPostbackListener listener) {
        if (listener != null) {
            listener.onPostbackFailure(postback != null ? postback.url : null, NO_NETWORK);
        }
    }
}
