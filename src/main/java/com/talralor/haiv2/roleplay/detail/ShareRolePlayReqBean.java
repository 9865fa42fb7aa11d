package com.talralor.haiv2.roleplay.detail;

import annotation.JsonKey;

/**
 * One chat message picked for sharing a roleplay (POST /roleplay/share, shareRoleplayMessages).
 */
public class ShareRolePlayReqBean {
    @JsonKey("messageId")
    public String messageId;
    @JsonKey("content")
    public String content;
    @JsonKey("messageFrom")
    public String messageFrom;
    @JsonKey("contentType")
    public String contentType;
}
