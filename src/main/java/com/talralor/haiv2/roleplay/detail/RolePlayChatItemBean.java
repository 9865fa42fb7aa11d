package com.talralor.haiv2.roleplay.detail;

import java.io.Serializable;

/**
 * One message of a challenge chat. messageFrom is "server" or "client"; contentType is "text",
 * "ack" (the reply is being written), "image" or "CHALLENGE_BACKGROUND" (the challenge's story).
 */
public class RolePlayChatItemBean implements Serializable {
    public String messageFrom;
    public String contentType;
    public String messageId;
    public String content;
    public String userId;
    public Long createAt;
    /** How far this reply moved the challenge's progress. */
    public Integer progressChanged;
}
