/*
 * Outgoing chat message: a content string plus an "info" map that each setter fills with one key.
 * Calls can come in any order, and a later call with the same key replaces the earlier value.
 */
package com.talralor.haiv2.chat;

import annotation.JsonKey;

import java.util.HashMap;
import java.util.Map;

public final class ChatMessageBody {
    @JsonKey("content")
    public String content;
    @JsonKey("info")
    public Map<String, Object> msgAttr = new HashMap<>();

    public final void markNotNsfw() {
        this.msgAttr.put("isNsfw", Boolean.FALSE);
    }

    public final void setAgentId(String str) {
        this.msgAttr.put("agentId", str);
    }

    public final void setChatType(String str) {
        this.msgAttr.put("chatType", str);
    }

    /**
     * Stores under "msgId"; setMessageId uses the separate key "messageId", so setting one leaves
     * the other unset.
     */
    public final void setMsgId(String str) {
        this.msgAttr.put("msgId", str);
    }

    /** The challenge chat names its message id messageId. */
    public final void setMessageId(String str) {
        this.msgAttr.put("messageId", str);
    }

    /** The challenge chat's sender: the user's id. */
    public final void setClientInfo(String str) {
        this.msgAttr.put("userId", str);
    }

    public final void setNeedRegenerate(boolean z) {
        this.msgAttr.put("needRegenerate", Boolean.valueOf(z));
    }

    /**
     * Writes the same "userId" key as setClientInfo, so whichever of the two runs last wins.
     */
    public final void setUserId(String str) {
        this.msgAttr.put("userId", str);
    }

    public final void setUserRolePlayId(Long l) {
        this.msgAttr.put("userRolePlayId", l);
    }
}
