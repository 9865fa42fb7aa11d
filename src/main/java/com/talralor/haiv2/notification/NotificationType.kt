/*
 * Lists notification kinds, each carrying in value the lowercase snake_case string such as
 * "like_roleplay", which differs from the constant's own name.
 */
package com.talralor.haiv2.notification

enum class NotificationType(val value: String) {
    ACTIVITY("activity"), // 活动消息
    LIKE_CHARACTER("like_character"), //点赞角色
    LIKE_ROLEPLAY("like_roleplay"),//点赞角色roleplay
    FOLLOW_USER("follow_user"), //关注用户
    FOLLOW_CHARACTER("follow_character"), // 关注角色
    CHARACTER_APPROVED("character_approved"), // 角色验证通过
    CHARACTER_REJECTED("character_rejected"), // 角色验证被拒绝
    ROLEPLAY_APPROVED("roleplay_approved"), // roleplay通过
    ROLEPLAY_REJECTED("roleplay_rejected"), //Roleplay验证被拒绝
    CHARACTER_EDIT("character_edit")
}
