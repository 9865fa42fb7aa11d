/*
 * Carries four generated character texts, namely name, introduction, eye-catching introduction and
 * initial message, each read from the JSON key of the same name.
 */
package com.talralor.haiv2.agent.create.data;

import annotation.JsonKey;

import java.io.Serializable;

public class AutoGenCharacterBean implements Serializable {
    @JsonKey("eyeCatchingIntroduction")
    public String eyeCatchingIntroduction;
    @JsonKey("initialMessage")
    public String initialMessage;
    @JsonKey("introduction")
    public String introduction;
    @JsonKey("name")
    public String name;
}
