/*
 * Holds one avatar string read from the JSON key avatar.
 */
package com.talralor.haiv2.login.data.model;

import annotation.JsonKey;

import java.io.Serializable;

public class UploadAvatarBean implements Serializable {
    @JsonKey("avatar")
    public String avatar;
}
