/*
 * Holds one serializable string, read from the JSON key baseAgentId.
 */
package com.talralor.haiv2.agent.create.data;

import annotation.JsonKey;

import java.io.Serializable;

public class CharacterPublishResult implements Serializable {
    @JsonKey("baseAgentId")
    public String baseAgentId;
}
