// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// An interstitial's state: j = an ad (uh_2) loaded, m = show it in a placement (it shows once; with
// none loaded the show fails), r = a show failed. Reached only from the app's merged dispatchers.
package com.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class th_2 {
    public uh_2 loaded;
    public String shownPlacement;
    public IronSourceError showError;
    public AdInfo showErrorInfo;

    public static void j(th_2 interstitial, uh_2 ad) {
        interstitial.loaded = ad;
    }

    public static void m(th_2 interstitial, String placementName, Activity activity) {
        uh_2 ad = interstitial.loaded;
        if (ad == null) {
            r(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW,
                    "Interstitial show failed: no ads to show"), null, interstitial);
            return;
        }
        interstitial.loaded = null;
        interstitial.shownPlacement = placementName;
    }

    public static void r(IronSourceError error, AdInfo adInfo, th_2 interstitial) {
        interstitial.showError = error;
        interstitial.showErrorInfo = adInfo;
    }
}
