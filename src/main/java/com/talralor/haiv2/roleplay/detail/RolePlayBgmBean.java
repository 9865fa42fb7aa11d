package com.talralor.haiv2.roleplay.detail;

import annotation.JsonKey;

/**
 * Answer of starting a roleplay (POST /roleplay/play): the user's play of it (userRoleplayId),
 * the character it is played with, its background picture and music; the chat title shows its
 * name.
 */
public final class RolePlayBgmBean {
    @JsonKey("roleplayName")
    public String roleplayName;
    @JsonKey("userRoleplayId")
    public Long userRoleplayId;
    @JsonKey("roleplayId")
    public long roleplayId;
    @JsonKey("agentId")
    public String agentId;
    @JsonKey("baseAgentId")
    public String baseAgentId;
    @JsonKey("imageUrl")
    public String imageUrl;
    @JsonKey("backgroundImage")
    public String backgroundImage;
    @JsonKey("bgmUrl")
    public String bgmUrl;
}
