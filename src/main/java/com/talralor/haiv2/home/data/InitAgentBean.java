/*
 * Holds the agent data returned when a chat is initialized, including its character type.
 */
package com.talralor.haiv2.home.data;

import annotation.JsonKey;

import java.io.Serializable;
import java.util.Objects;

public class InitAgentBean implements Serializable {

    @JsonKey("agentId")
    public String agentId;

    @JsonKey("avatar")
    public String avatar;

    @JsonKey("name")
    public String name;

    @JsonKey("nsfwRemainTime")
    public Integer nsfwRemainTime;

    @JsonKey("charType")
    public String charType;

    /**
     * Makes an exact, case-sensitive match on "pgc"; Objects.equals returns false for a null
     * charType instead of throwing.
     */
    public boolean isPgcAgent() {
        return Objects.equals(charType, "pgc");
    }
}
