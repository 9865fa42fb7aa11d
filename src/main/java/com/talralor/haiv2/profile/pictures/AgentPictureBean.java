/*
 * Holds one picture record mapped from JSON: a message id, an image URL and an integer timestamp.
 */
package com.talralor.haiv2.profile.pictures;

import annotation.JsonKey;

import java.io.Serializable;

public class AgentPictureBean implements Serializable
{

	@JsonKey("messageId")
	public String messageId;
	@JsonKey("pictureUrl")
	public String pictureUrl;
	@JsonKey("timeStamp")
	public Integer timeStamp;
}
