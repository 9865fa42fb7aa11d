/*
 * Holds one text response in a roleplay challenge, mapped from JSON: audio URL, content, round and
 * progress counters, status, and a nested info block.
 */
package com.talralor.haiv2.roleplay.bean;

import annotation.JsonKey;

import java.io.Serializable;

public class TextResp implements Serializable
{

	@JsonKey("audioUrl")
	public String audioUrl;
	@JsonKey("content")
	public String content;
	@JsonKey("currentRound")
	public Integer currentRound;
	@JsonKey("info")
	public InfoDTO info;
	@JsonKey("progress")
	public Integer progress;
	@JsonKey("status")
	public String status;
	@JsonKey("totalProgress")
	public Integer totalProgress;
	@JsonKey("totalRound")
	public Integer totalRound;

	/**
	 * Describes the message itself: sender, metadata, message and referenced message ids,
	 * challenge ids, timestamp and user id. It must be Serializable too, or the enclosing object
	 * cannot be serialized.
	 */
	public static class InfoDTO implements Serializable
	{

		@JsonKey("from")
		public String from;
		@JsonKey("metadata")
		public String metadata;
		@JsonKey("msgId")
		public String msgId;
		@JsonKey("referMsgId")
		public String referMsgId;
		@JsonKey("roleplayChallengeId")
		public Integer roleplayChallengeId;
		@JsonKey("timeStamp")
		public Long timeStamp;
		@JsonKey("userId")
		public String userId;
		@JsonKey("userRoleplayChallengeId")
		public Integer userRoleplayChallengeId;
	}
}
