// Stand-in for ironSource LevelPlay's Placement (com.ironsource.mediationsdk.model), which the
// registry doesn't serve in the app's version: the placement an ad was shown in.
package com.ironsource.mediationsdk.model;

public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }

    @Override
    public String toString() {
        return "placement name: " + placementName;
    }
}
