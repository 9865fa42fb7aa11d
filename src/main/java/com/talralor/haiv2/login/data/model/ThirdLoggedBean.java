/*
 * Holds a third-party login result: a token, a user id, and a boxed flag saying whether
 * registration is still needed.
 */
package com.talralor.haiv2.login.data.model;

import annotation.JsonKey;

import java.io.Serializable;

public class ThirdLoggedBean implements Serializable {
    @JsonKey("needRegister")
    public Boolean needRegister;
    @JsonKey("token")
    public String token;
    @JsonKey("userId")
    public String userId;
}
