/*
 * Holds one roleplay chat list entry mapped from JSON: an image, the last message with its time
 * and type, names, and moment, roleplay and user roleplay ids.
 */
package com.talralor.haiv2.roleplay;

import annotation.JsonKey;

import java.io.Serializable;

public class RolePlayChatListItem implements Serializable
{
	@JsonKey("imageUrl")
	public String imageUrl;
	@JsonKey("lastMessage")
	public String lastMessage;
	@JsonKey("lastMessageTime")
	public String lastMessageTime;
	@JsonKey("messageType")
	public String messageType;
	/**
	 * The id fields are primitive longs, so they start at 0 and cannot be null.
	 */
	@JsonKey("momentId")
	public long   momentId;
	@JsonKey("roleplayId")
	public long   roleplayId;
	@JsonKey("roleplayName")
	public String roleplayName;
	@JsonKey("userCharacter")
	public String userCharacter;
	@JsonKey("userRoleplayId")
	public long   userRoleplayId;

	public RolePlayChatListItem()
	{
	}
}
