/*
 * Holds the start-up data of a story session: background music and image URLs, the current branch
 * and chapter, the character list, a completion flag, and two optional setup steps.
 */
package com.talralor.haiv2.bridelia.data;

import annotation.JsonKey;

import java.io.Serializable;
import java.util.List;

public class InitBrideLiaBean implements Serializable {

    @JsonKey("bgmUrl")
    public String bgmUrl;

    @JsonKey("imageUrl")
    public String imageUrl;

    @JsonKey("branchId")
    public String branchId;

    @JsonKey("userStoryId")
    public long userStoryId;

    /**
     * The chapter arrives here as a String, unlike the Integer chapter in BrideLiaChatServerBean.
     */
    @JsonKey("curChatperNum")
    public String curChatperNum;

    @JsonKey("storyCharList")
    public List<StoryCharBean> storyCharList;

    @JsonKey("isCompleted")
    public boolean isCompleted;

    @JsonKey("welcomeStep")
    public WelcomeStepDTO welcomeStep;

    @JsonKey("charNameStep")
    public CharNameStepDTO charNameStep;

    /**
     * The Boolean flags in both step classes are boxed and may be null, so test them with
     * Boolean.TRUE.equals rather than unboxing them.
     */
    public static class WelcomeStepDTO implements Serializable {
        @JsonKey("enableWelcome")
        public Boolean enableWelcome;

        @JsonKey("welcomeCorpus")
        public String welcomeCorpus;
    }

    public static class CharNameStepDTO implements Serializable {
        @JsonKey("enableNameInput")
        public Boolean enableNameInput;

        @JsonKey("defaultCharName")
        public String defaultCharName;
    }
}
