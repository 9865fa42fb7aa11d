package com.talralor.haiv2.chat;

import annotation.JsonKey;

/**
 * Payload of the call messages on the chat socket (call_welcome when a call starts speaking,
 * call_stop with the call's length in seconds as content), sent as the envelope's raw_data.
 */
public final class CallWelcomeData {
    @JsonKey("msgId")
    private String msgId;
    @JsonKey("chatType")
    private String chatType;
    @JsonKey("agentId")
    private String agentId;
    @JsonKey("userRolePlayId")
    private Long userRolePlayId;
    @JsonKey("userId")
    private String userId;
    @JsonKey("content")
    private String content;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public Long getUserRolePlayId() {
        return userRolePlayId;
    }

    public void setUserRolePlayId(Long userRolePlayId) {
        this.userRolePlayId = userRolePlayId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
