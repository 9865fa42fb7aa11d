// Stand-in for Unity LevelPlay's LevelPlayInitListener (com.unity3d.mediation), which the registry
// doesn't serve in the app's version.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
    void onInitSuccess();

    void onInitFailed(LevelPlayAdError error);
}
