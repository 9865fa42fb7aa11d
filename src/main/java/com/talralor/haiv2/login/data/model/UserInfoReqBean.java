/*
 * Collects profile values such as avatar, name, birthday, gender, pronoun and list-valued
 * preferences into one request object. The fields have no JsonKey annotations, and any of them may
 * be left null.
 */
package com.talralor.haiv2.login.data.model;

import java.io.Serializable;
import java.util.List;

public class UserInfoReqBean implements Serializable {
    /**
     * avatar : 头像链接
     * name : 用户的姓名
     */
    public String avatar;
    public String birthday;
    public String gender;
    public String name;
    public String pronoun;
    public List<String> interests;
    public List<String> preferRelationship;
    public List<String> genderPreference;
    public List<String> personalities;
    /**
     * Boxed, so it can stay unset instead of defaulting to false.
     */
    public Boolean isInitialized;
}
