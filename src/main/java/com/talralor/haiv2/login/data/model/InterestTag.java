/*
 * Carries a title with its list of interest tag strings, each filled from the JSON key named on
 * the field.
 */
package com.talralor.haiv2.login.data.model;

import annotation.JsonKey;

import java.io.Serializable;
import java.util.List;

public class InterestTag implements Serializable {
    @JsonKey("tags")
    public List<String> tags ;
    @JsonKey("title")
    public String title;
}
