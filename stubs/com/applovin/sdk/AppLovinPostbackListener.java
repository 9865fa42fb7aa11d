// Stand-in for AppLovin's AppLovinPostbackListener (com.applovin.sdk), which the registry doesn't
// serve in the app's version: the outcome of one postback (see com.applovin.impl.sdk.network.b_2).
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
