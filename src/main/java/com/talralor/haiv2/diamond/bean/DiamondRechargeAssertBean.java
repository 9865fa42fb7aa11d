/*
 * Carries a recharge result: a success flag and the diamond balance after the recharge.
 */
package com.talralor.haiv2.diamond.bean;

import annotation.JsonKey;

import java.io.Serializable;

public class DiamondRechargeAssertBean implements Serializable {
    @JsonKey("success")
    public boolean success;

    @JsonKey("diamondBalance")
    public int diamondBalance;
}
