/*
 * Holds a public agent's profile card: identity, description, fan count, relation and like flags,
 * personal details, media URLs and follow status.
 */
package com.talralor.haiv2.home.data;

import annotation.JsonKey;

import java.io.Serializable;
import java.util.List;

public class PublicAgentBean implements Serializable {
    @JsonKey("agentBaseId")
    public String agentBaseId;

    @JsonKey("agentId")
    public String agentId;

    @JsonKey("name")
    public String name;

    @JsonKey("description")
    public String description;

    @JsonKey("avatar")
    public String avatar;

    /**
     * fansNum is a String, not a number, so comparing it numerically needs parsing first.
     */
    @JsonKey("fansNum")
    public String fansNum;

    @JsonKey("isRelated")
    public Boolean isRelated;

    @JsonKey("isLike")
    public Boolean isLike;

    @JsonKey("tags")
    public List<String> tags;

    @JsonKey("biography")
    public String biography;

    @JsonKey("interest")
    public List<String> interest;

    @JsonKey("job")
    public List<String> job;

    @JsonKey("gender")
    public String gender;

    /**
     * height and weight are boxed and are null when their keys are absent.
     */
    @JsonKey("height")
    public Integer height;

    @JsonKey("weight")
    public Integer weight;

    @JsonKey("bloodType")
    public String bloodType;


    @JsonKey("birthday")
    public String birthday;


    @JsonKey("zodiacSign")
    public String zodiacSign;


    @JsonKey("measurements")
    public List<String> measurements;


    @JsonKey("bgImage")
    public String bgImage;


    @JsonKey("introAudio")
    public String introAudio;

    /**
     * followStatus is a primitive int, so it reads 0 when never set, unlike the boxed fields
     * above.
     */
    @JsonKey("followStatus")
    public int followStatus;
}
