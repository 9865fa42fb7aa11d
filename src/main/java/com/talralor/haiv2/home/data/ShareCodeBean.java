/*
 * Wraps a single share code string mapped from the shareCode key.
 */
package com.talralor.haiv2.home.data;

import annotation.JsonKey;

import java.io.Serializable;

public class ShareCodeBean implements Serializable {
    @JsonKey("shareCode")
    public String shareCode;
}
