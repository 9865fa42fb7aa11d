/*
 * Serializable story record whose annotated fields map onto JSON keys of the same name, plus
 * unannotated fields the client keeps for itself. Values that may be absent use boxed types, so
 * likeNum, shareNum, stealNum, status, fixLoc and parentMomentId can be null and need checks
 * before unboxing, while followStatus and roleplayId are primitives.
 */
package com.talralor.haiv2.home.story;

import annotation.JsonKey;

import java.io.Serializable;
import java.util.List;

public class StoryItemBean implements Serializable {
    @JsonKey(value = "id")
    public String id;
    @JsonKey(value = "baseAgentId")
    public String baseAgentId;
    @JsonKey(value = "baseAgentName")
    public String baseAgentName;
    @JsonKey(value = "baseAgentAvatar")
    public String baseAgentAvatar;
    @JsonKey(value = "userId")
    public String userId;
    @JsonKey(value = "userName")
    public String userName;
    @JsonKey(value = "userAvatar")
    public String userAvatar;
    @JsonKey(value = "type")
    public String type;
    @JsonKey(value = "status")
    public Integer status;
    @JsonKey(value = "from")
    public String from;
    @JsonKey(value = "day")
    public String day;
    @JsonKey(value = "fixLoc")
    public Integer fixLoc;
    @JsonKey(value = "gptContent")
    public String gptContent;
    @JsonKey(value = "userContent")
    public String userContent;
    @JsonKey(value = "imageUrl")
    public String imageUrl;
    @JsonKey(value = "bgmUrl")
    public String bgmUrl;
    @JsonKey(value = "voiceUrl")
    public String voiceUrl;
    @JsonKey(value = "tags")
    public String tags;
    @JsonKey(value = "likeNum")
    public Integer likeNum;
    @JsonKey(value = "shareNum")
    public Integer shareNum;
    @JsonKey(value = "stealNum")
    public Integer stealNum;
    @JsonKey(value = "filterId")
    public String filterId;
    @JsonKey(value = "clothIds")
    public String clothIds;
    @JsonKey(value = "extra")
    public String extra;
    @JsonKey(value = "agents")
    public List<String> agents;
    @JsonKey(value = "createdAt")
    public String createdAt;
    @JsonKey(value = "updatedAt")
    public String updatedAt;
    @JsonKey(value = "userSelected")
    public Boolean userSelected;
    @JsonKey(value = "followStatus")
    public int followStatus;

    @JsonKey(value = "isDelete")
    public Boolean isDelete;
    @JsonKey(value = "parentMomentId")
    public Integer parentMomentId;
    @JsonKey(value = "roleplayId")
    public long roleplayId;

    /**
     * No JsonKey from here on: rolePlayBean, isLike, progress and audioState hold client state
     * rather than mapped JSON, and this primitive isLike is separate from the boxed flag in
     * MomentUserBean.
     */
    public RolePlayQueryBean rolePlayBean;
    public boolean isLike;
    public int progress;
    /**
     * Every new instance starts with audioState 6, not the int default 0.
     */
    public int audioState = 6;
}
