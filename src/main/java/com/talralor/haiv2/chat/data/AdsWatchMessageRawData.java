/*
 * Wraps the single adsWatchMessage string, a key UserLimitSocketResp also carries.
 */
package com.talralor.haiv2.chat.data;

import annotation.JsonKey;

import java.io.Serializable;

public class AdsWatchMessageRawData implements Serializable {
    @JsonKey("adsWatchMessage")
    public String adsWatchMessage;
}
