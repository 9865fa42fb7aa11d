/*
 * Intimacy level, as a string, for the agent named by the JSON key baseAgentId.
 */
package com.talralor.haiv2.chat.data;

import annotation.JsonKey;

import java.io.Serializable;

public class IntimacyBean implements Serializable {
    @JsonKey("baseAgentId")
    public String baseAgentId;
    @JsonKey("intimacyLevel")
    public String intimacyLevel;
}
