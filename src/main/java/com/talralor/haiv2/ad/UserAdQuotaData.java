/*
 * Serializable JSON model with one balance/total pair for each of four quota kinds: character wait
 * time, image, message and tts, each mapped by its JsonKey name.
 */
package com.talralor.haiv2.ad;

import annotation.JsonKey;

import java.io.Serializable;

public class UserAdQuotaData implements Serializable  {

    @JsonKey("characterWaitTime")
    public AdQuotaDTO characterWaitTime;
    @JsonKey("image")
    public AdQuotaDTO image;
    @JsonKey("message")
    public AdQuotaDTO message;
    @JsonKey("tts")
    public AdQuotaDTO tts;
    public static class AdQuotaDTO implements Serializable {
        /**
         * Boxed Integer fields, so null stays distinct from zero.
         */
        @JsonKey("balance")
        public Integer balance;
        @JsonKey("total")
        public Integer total;
    }
}
