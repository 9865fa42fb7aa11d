/*
 * Serializable JSON-mapped request body for uploading a created moment.
 */
package com.talralor.haiv2.create.moment;

import annotation.JsonKey;

import java.io.Serializable;

public class UploadCreateMomentRequest implements Serializable {
    @JsonKey("momentId")
    public Long momentId;
    @JsonKey("cusImageUrl")
    public String cusImageUrl;
    @JsonKey("userContent")
    public String userContent;
    @JsonKey("type")
    public String type;


    /**
     * userContent is left null; the primitive momentId is boxed into the Long field.
     */
    public UploadCreateMomentRequest(long momentId, String myMomentImg, String type) {
        this.momentId = momentId;
        this.cusImageUrl = myMomentImg;
        this.type = type;
    }
}
