/*
 * Holds a Gson-mapped success flag, which stays null when the JSON omits it.
 */
package com.talralor.haiv2.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayConfirmBean implements Serializable {
    @SerializedName("success")
    public Boolean success;
}
