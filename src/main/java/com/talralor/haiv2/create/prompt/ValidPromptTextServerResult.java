/*
 * Maps a reply's filter flag and caution text through JsonKey annotations.
 */
package com.talralor.haiv2.create.prompt;

import annotation.JsonKey;

import java.io.Serializable;

public class ValidPromptTextServerResult implements Serializable {
    @JsonKey("filter")
    public boolean filter;
    @JsonKey("caution")
    public String caution;
}
