/*
 * Serializable JSON-mapped bean for a user's moment feed, holding the creator record, the user's
 * identity, follow and block status codes, and the moment items; as a Serializable it can travel
 * in an Intent or Bundle.
 */
package com.talralor.haiv2.create.feed;

import annotation.JsonKey;

import com.talralor.haiv2.follow.CreatorData;
import com.talralor.haiv2.home.story.StoryItemBean;

import java.io.Serializable;
import java.util.List;

public class UserMomentBean implements Serializable {
    @JsonKey("creatorData")
    public CreatorData creatorData;

    @JsonKey("userId")
    public String userId;
    @JsonKey("userName")
    public String userName;
    @JsonKey("userAvatar")
    public String userAvatar;
    @JsonKey("followStatus")
    public int followStatus;
    @JsonKey("blockStatus")
    public int blockStatus;

    @JsonKey("momentList")
    public List<StoryItemBean> momentList;

}
