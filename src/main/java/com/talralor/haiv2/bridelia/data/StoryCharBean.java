package com.talralor.haiv2.bridelia.data;

import annotation.JsonKey;

import java.io.Serializable;

/**
 * Used both for unlockCharInfo in BrideLiaChatServerBean and for storyCharList.
 */
public class StoryCharBean implements Serializable {

    @JsonKey("baseAgentId")
    public String baseAgentId;

    @JsonKey("videoImageUrl")
    public String videoImageUrl;

    @JsonKey("videoUrl")
    public String videoUrl;
}
