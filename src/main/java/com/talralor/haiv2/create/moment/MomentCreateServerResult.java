/*
 * Serializable JSON-mapped result of a moment generation: image, comment, voice and music URLs,
 * and the diamond balance.
 */
package com.talralor.haiv2.create.moment;

import annotation.JsonKey;

import java.io.Serializable;
import java.util.List;

public class MomentCreateServerResult implements Serializable {
    @JsonKey("imageUrl")
    public String imageUrl;
    @JsonKey("comment")
    public String comment;
    @JsonKey("voiceUrl")
    public String voiceUrl;
    @JsonKey("bgmUrl")
    public String bgmUrl;
    @JsonKey("bgmUrlList")
    public List<String> bgmUrlList;

    /**
     * Boxed, so a response without the key leaves null rather than 0.
     */
    @JsonKey("diamondBalance")
    public Integer diamondBalance;
}
