// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms.ads.rewarded), which the
// registry doesn't serve: the reward a rewarded ad grants (one unit: the stand-in has no ad unit
// settings to read another amount from).
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    private final int amount;
    private final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
