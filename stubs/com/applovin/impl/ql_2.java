// Stand-in for an internal class of the AppLovin SDK (com.applovin, R8-named). The served
// applovin-sdk versions give these names to other classes, so that jar stays out of the build.
// An ad server response: its JSON (see com.applovin.impl.sdk.ad.b_2).
package com.applovin.impl;

import org.json.JSONObject;

public class ql_2 {
    public final JSONObject json;

    public ql_2(JSONObject json) {
        this.json = json;
    }
}
