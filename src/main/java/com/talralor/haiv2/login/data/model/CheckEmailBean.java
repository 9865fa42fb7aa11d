/*
 * Holds the server's answer on whether a checked email passes validation, read from the JSON key
 * isValidate.
 */
package com.talralor.haiv2.login.data.model;

import annotation.JsonKey;

import java.io.Serializable;

public class CheckEmailBean implements Serializable {
    @JsonKey("isValidate")
    public boolean isValidate;
}
