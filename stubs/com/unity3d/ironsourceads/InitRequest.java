// Stand-in for ironSource ads' InitRequest (com.unity3d.ironsourceads), which the registry doesn't
// serve in the app's version: what to initialise the SDK with (see com.ironsource.xf_2).
package com.unity3d.ironsourceads;

public class InitRequest {
    private final String appKey;

    public InitRequest(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
