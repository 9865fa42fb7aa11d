/*
 * Holds a moment's nullable like flag from JSON key "isLike".
 */
package com.talralor.haiv2.home.story;

import annotation.JsonKey;

import java.io.Serializable;

public class MomentUserBean implements Serializable {
    @JsonKey(value = "isLike")
    public Boolean isLike;
}
