/*
 * Holds one roleplay challenge mapped from JSON: name, background text and image, difficulty,
 * diamond reward, round and progress counts, achievement, success texts and image, and the user
 * challenge id. All numbers are boxed Integers, so a missing value can stay null.
 */
package com.talralor.haiv2.roleplay.challenge;

import annotation.JsonKey;

import java.io.Serializable;

public class ChallengeRolePlayBean implements Serializable
{

	@JsonKey("achievement")
	public String achievement;
	@JsonKey("background")
	public String background;
	@JsonKey("backgroundImageUrl")
	public String backgroundImageUrl;
	@JsonKey("currentRound")
	public Integer currentRound;
	@JsonKey("diamondReward")
	public Integer diamondReward;
	@JsonKey("difficultyLevel")
	public Integer difficultyLevel;
	@JsonKey("maxRound")
	public Integer maxRound;
	@JsonKey("name")
	public String name;
	@JsonKey("progress")
	public Integer progress;
	@JsonKey("successDesc")
	public String successDesc;
	@JsonKey("successImageUrl")
	public String successImageUrl;
	@JsonKey("successTitle")
	public String successTitle;
	@JsonKey("userRoleplayChallengeId")
	public Integer userRoleplayChallengeId;
}
