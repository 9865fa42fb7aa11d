package com.talralor.haiv2.roleplay.detail;

import annotation.JsonKey;

/**
 * Answer of starting a roleplay (POST /roleplay/play); the chat title shows its name.
 */
public final class RolePlayBgmBean {
    @JsonKey("roleplayName")
    public String roleplayName;
}
