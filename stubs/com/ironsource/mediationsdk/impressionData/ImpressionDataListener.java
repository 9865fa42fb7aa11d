// Stand-in for ironSource LevelPlay's ImpressionDataListener
// (com.ironsource.mediationsdk.impressionData), which the registry doesn't serve in the app's version.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
