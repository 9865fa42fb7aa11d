/*
 * Serializable JSON-mapped style entry: filter id, display name and content, plus an isSelected
 * flag.
 */
package com.talralor.haiv2.create.moment;

import annotation.JsonKey;

import java.io.Serializable;

public class StyleServerResult implements Serializable {
    /**
     * Passed by MomentCreateActivity to the view model's generate call as the starting style.
     */
    public static String NoStyle = "base";

    @JsonKey("filterId")
    public String filterId;
    @JsonKey("name")
    public String name;
    @JsonKey("content")
    public String content;

    /**
     * The only field without a JsonKey.
     */
    public boolean isSelected;
}
