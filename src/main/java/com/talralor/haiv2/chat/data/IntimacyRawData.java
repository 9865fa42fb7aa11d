/*
 * Intimacy message carrying content with agent and user ids; its base agent key is agentBaseId,
 * unlike IntimacyBean's baseAgentId.
 */
package com.talralor.haiv2.chat.data;

import annotation.JsonKey;

import java.io.Serializable;

public class IntimacyRawData implements Serializable {
    @JsonKey("agentBaseId")
    public String agentBaseId;
    @JsonKey("agentId")
    public String agentId;
    @JsonKey("content")
    public String content;
    @JsonKey("userId")
    public String userId;
}
