/*
 * Describes one diamond cost entry; every field is boxed or a String and stays null when its key
 * is missing.
 */
package com.talralor.haiv2.diamond.bean;

import annotation.JsonKey;

import java.io.Serializable;

public class DiamondCostConfigBean implements Serializable {
    @JsonKey("amount")
    public Integer amount;

    @JsonKey("description")
    public String description;

    @JsonKey("id")
    public Integer id;

    @JsonKey("name")
    public String name;

    @JsonKey("type")
    public Integer type;
}
