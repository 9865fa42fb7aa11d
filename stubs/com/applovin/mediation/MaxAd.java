// Stand-in for AppLovin MAX's MaxAd (com.applovin.mediation), which the registry doesn't serve in
// the version the app was built with: one loaded ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();
}
