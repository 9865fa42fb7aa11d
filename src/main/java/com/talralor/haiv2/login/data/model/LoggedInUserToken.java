/*
 * Holds the access token, refresh token, redirect value and user id as private fields reached only
 * through plain getters and setters. Unlike the neighbouring beans, its fields carry no JsonKey
 * annotations.
 */
package com.talralor.haiv2.login.data.model;

import java.io.Serializable;

public class LoggedInUserToken implements Serializable {
    private String access_token;
    private String redirect;
    private String refresh_token;
    private String userId;

    public String getAccess_token() {
        return access_token;
    }

    public String getRedirect() {
        return redirect;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Every setter stores the value exactly as given, with no checks, so null or empty strings are
     * kept.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
