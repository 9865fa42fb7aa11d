/*
 * Holds a user's profile, preferences and subscription state as mapped from the JSON keys named on
 * each field, and answers plan questions from them. hasValidSubscribe reads only the
 * premium-access flag, while the three plan tests compare the package string with fixed names. The
 * boxed fields stay null when a value is absent, so callers must check them before unboxing.
 */
package com.talralor.haiv2.login.data.model;

import annotation.JsonKey;

import com.talralor.haiv2.follow.CreatorData;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class UserInfoBean implements Serializable {
    @JsonKey("userId")
    public String userId ;
    @JsonKey("userName")
    public String userName;
    @JsonKey("userGender")
    public String userGender;
    @JsonKey("userEmail")
    public String userEmail;
    @JsonKey("userAvatar")
    public String userAvatar;
    @JsonKey("loraAvatar")
    public String loraAvatar;
    @JsonKey("pronoun")
    public String pronoun;
    @JsonKey("userBirthday")
    public String userBirthday;
    @JsonKey("interests")
    public List<String> interests;
    @JsonKey("personalities")
    public List<String> personalities;
    @JsonKey("preferRelationship")
    public List<String> preferRelationship;
    @JsonKey("preference")
    public String preference;
    /** Whether interest notifications are on; null when the server does not say. */
    @JsonKey("interestNotification")
    public Boolean interestNotification;
    /**
     * Named packageX because package is a Java keyword, while the JSON key keeps the plain name.
     */
    @JsonKey("package")
    public String packageX;
    @JsonKey("loraStatus")
    public Integer loraStatus;
    @JsonKey("loraNotification")
    public Integer loraNotification;
    @JsonKey("hasSurveyReward")
    public Boolean hasSurveyReward;
    @JsonKey("has_premium_access")
    public Boolean hasPremiumAccess;
    @JsonKey("pacakge_remaining_time")
    public Integer pacakgeRemainingTime;
    @JsonKey("isInitialized")
    public Boolean isInitialized;
    @JsonKey("creatorData")
    public CreatorData creatorData;
    public UserInfoBean() {
    }

    public boolean hasValidSubscribe() {
        // A null flag counts as no access, so this check can never throw while unboxing.
        return hasPremiumAccess != null && hasPremiumAccess;
    }
    public boolean isSuperVip(){
        // Objects.equals accepts a null package and returns false. With a null package all three
        // plan tests are false, and since each test compares against a different name, at most one
        // of them is true.
        return Objects.equals(packageX, "deluxe");
    }
    public boolean isFreeUser(){
        return Objects.equals(packageX, "free");
    }

    public boolean isVipUser() {
        return Objects.equals(packageX, "premium");
    }
}
