/*
 * Groups one agent's id, avatar and name with that agent's list of StoryItemBean stories;
 * storyList is null when its key is absent.
 */
package com.talralor.haiv2.explore.detail;

import annotation.JsonKey;

import com.talralor.haiv2.home.story.StoryItemBean;

import java.io.Serializable;
import java.util.List;

public class ValleRoBean implements Serializable {
    @JsonKey("agentBaseId")
    public String agentBaseId;

    @JsonKey("agentAvatar")
    public String agentAvatar;

    @JsonKey("agentName")
    public String agentName;

    @JsonKey("storyList")
    public List<StoryItemBean> storyList;
}
