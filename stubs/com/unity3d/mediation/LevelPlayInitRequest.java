// Stand-in for Unity LevelPlay's LevelPlayInitRequest (com.unity3d.mediation), which the registry
// doesn't serve in the app's version: what to initialise LevelPlay with (see com.ironsource.vh_2).
package com.unity3d.mediation;

public class LevelPlayInitRequest {
    private final String appKey;

    public LevelPlayInitRequest(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
