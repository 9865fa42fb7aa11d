/*
 * Wraps a single token string read from the JSON key token.
 */
package com.talralor.haiv2.login.data.model;

import annotation.JsonKey;

import java.io.Serializable;

public class RefreshTokenBean implements Serializable {

    @JsonKey("token")
    public String token;
}
