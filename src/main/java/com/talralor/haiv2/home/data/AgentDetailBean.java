/*
 * Holds the full profile of one character agent: text fields, tags, and three nested groups for
 * its image, its creator and its voice. Each nested class is static, so it can be built and
 * serialized on its own without an enclosing AgentDetailBean.
 */
package com.talralor.haiv2.home.data;

import annotation.JsonKey;

import java.io.Serializable;
import java.util.List;

public class AgentDetailBean implements Serializable {
    @JsonKey("baseAgentId")
    public String baseAgentId;

    @JsonKey("name")
    public String name;

    @JsonKey("gender")
    public String gender;

    @JsonKey("introduction")
    public String introduction;

    @JsonKey("eyeCatchingIntroduction")
    public String eyeCatchingIntroduction;

    /**
     * This is a boxed Boolean that is null when its key is absent, so unboxing it in a condition
     * throws NullPointerException.
     */
    @JsonKey("isTop")
    public Boolean isTop;

    @JsonKey("tags")
    public List<String> tags;

    @JsonKey("characterImage")
    public CharacterImageDTO characterImage;

    @JsonKey("creatorData")
    public CreatorDataDTO creatorData;

    @JsonKey("exampleDialogs")
    public String exampleDialogs;

    @JsonKey("imagePrompt")
    public String imagePrompt;

    @JsonKey("imagePath")
    public String imagePath;

    @JsonKey("introAudio")
    public String introAudio;

    @JsonKey("characterPrompt")
    public String characterPrompt;

    @JsonKey("initialMessage")
    public String initialMessage;

    @JsonKey("characterVoice")
    public CharacterVoiceDTO characterVoice;

    @JsonKey("style")
    public String style;

    /**
     * The same null rule as isTop applies here.
     */
    @JsonKey("isPublic")
    public Boolean isPublic;

    /**
     * The image group and the voice group each map their own path key, so the two values are
     * independent.
     */
    public static class CharacterImageDTO implements Serializable {
        @JsonKey("path")
        public String path;

        @JsonKey("imagePromptHailook")
        public String imagePromptHailook;
    }

    public static class CreatorDataDTO implements Serializable {
        @JsonKey("userId")
        public String userId;

        @JsonKey("userAvatar")
        public String userAvatar;

        @JsonKey("userName")
        public String userName;
    }

    public static class CharacterVoiceDTO implements Serializable {
        @JsonKey("path")
        public String path;

        @JsonKey("name")
        public String name;

        @JsonKey("label")
        public String label;
    }
}
