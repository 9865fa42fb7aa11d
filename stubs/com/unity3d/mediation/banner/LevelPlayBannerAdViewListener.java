// Stand-in for Unity LevelPlay's LevelPlayBannerAdViewListener (com.unity3d.mediation.banner),
// which the registry doesn't serve in the app's version (see com.ironsource.gh_2).
package com.unity3d.mediation.banner;

import com.unity3d.mediation.LevelPlayAdError;

public interface LevelPlayBannerAdViewListener {
    void onAdLoadFailed(LevelPlayAdError error);
}
