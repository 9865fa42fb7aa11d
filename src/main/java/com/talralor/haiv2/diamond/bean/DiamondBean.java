/*
 * Holds a user's diamond balance and the status flags that decide whether the daily free-diamond
 * dialog appears.
 */
package com.talralor.haiv2.diamond.bean;

import annotation.JsonKey;

import java.io.Serializable;

public class DiamondBean implements Serializable {
    /**
     * This field is private and is exposed under a different name through getTotalDiamond and
     * setTotalDiamond.
     */
    @JsonKey("diamondBalance")
    private int diamondBalance;

    @JsonKey("claimFreeStatus")
    public int claimFreeStatus = 0;

    @JsonKey("dailyFreePopStatus")
    public int dailyFreePopStatus = 0;

    @JsonKey("isPlus")
    public boolean isPlus;

    @JsonKey("popTitle")
    public String popTitle;

    @JsonKey("popContent")
    public String popContent;

    @JsonKey("success")
    public boolean success;

    public int getTotalDiamond() {
        return diamondBalance;
    }

    public void setTotalDiamond(int totalDiamond) {
        this.diamondBalance = totalDiamond;
    }

    /**
     * Status 0, which is also the default, means received; any other value means not yet received.
     */
    public boolean isFreeDiamondReceived() {
        return claimFreeStatus == 0;
    }

    /**
     * Both conditions must hold. For example, dailyFreePopStatus 1 with claimFreeStatus 2 gives
     * true, while claimFreeStatus 0 gives false.
     */
    public boolean shouldShowFreeDiamondDialog() {
        return dailyFreePopStatus == 1 && !isFreeDiamondReceived();
    }
}
