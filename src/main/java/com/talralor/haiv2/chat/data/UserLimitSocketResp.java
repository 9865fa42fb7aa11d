/*
 * Limit response read from JSON: message strings for ads, diamonds, plus access and plus limits,
 * the asset type, the referred message id and a nested quota block. ChatAdTask reads assetType for
 * its completion event.
 */
package com.talralor.haiv2.chat.data;

import annotation.JsonKey;

import java.io.Serializable;

public class UserLimitSocketResp implements Serializable {
    @JsonKey("adsWatchMessage")
    public String adsWatchMessage;
    @JsonKey("assetType")
    public String assetType;
    @JsonKey("diamondConsumeMessage")
    public String diamondConsumeMessage;
    @JsonKey("plusAccessMessage")
    public String plusAccessMessage;
    @JsonKey("plusLimitLimstMessage")
    public String plusLimitLimstMessage;
    @JsonKey("referMsgId")
    public String referMsgId;
    @JsonKey("userAssetQuotaMessage")
    public UserAssetQuotaMessageDTO userAssetQuotaMessage;

    /**
     * For each asset kind, a boolean limit flag sits beside a quota string; each is a separate
     * key, so neither is derived from the other.
     */
    public static class UserAssetQuotaMessageDTO implements Serializable {
        @JsonKey("charCreateLimit")
        public boolean charCreateLimit;
        @JsonKey("charCreateQuota")
        public String charCreateQuota;
        @JsonKey("imageLimit")
        public boolean imageLimit;
        @JsonKey("imageQuota")
        public String imageQuota;
        @JsonKey("voiceLimit")
        public boolean voiceLimit;
        @JsonKey("voiceQuota")
        public String voiceQuota;
    }
}
