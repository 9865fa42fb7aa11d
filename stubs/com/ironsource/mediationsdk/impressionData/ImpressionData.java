// Stand-in for ironSource LevelPlay's ImpressionData (com.ironsource.mediationsdk.impressionData),
// which the registry doesn't serve in the app's version: the ad unit and revenue of one impression.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    private final String adUnit;
    private final Double revenue;

    public ImpressionData(String adUnit, Double revenue) {
        this.adUnit = adUnit;
        this.revenue = revenue;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public Double getRevenue() {
        return revenue;
    }
}
