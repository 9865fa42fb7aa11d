// Stand-in for an internal class of the AppLovin SDK (com.applovin, R8-named). The served
// applovin-sdk versions give these names to other classes, so that jar stays out of the build.
// An ad: the zone and type it was asked for and the server response it came in. b builds one (the
// step the app's merged dispatcher runs).
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql_2;

public class AppLovinAdImpl {
    public final String zoneId;
    public final String type;
    public final ql_2 response;

    public AppLovinAdImpl(String zoneId, String type, ql_2 response) {
        this.zoneId = zoneId;
        this.type = type;
        this.response = response;
    }

    public static Object b(String zoneId, String type, ql_2 response) {
        return new AppLovinAdImpl(zoneId, type, response);
    }
}
