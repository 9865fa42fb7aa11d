/*
 * Same JSON keys and types as AudioMessageData: voice text, duration and path as strings, and an
 * "info" map created empty per instance.
 */
package com.talralor.haiv2.chat;

import annotation.JsonKey;

import java.util.HashMap;
import java.util.Map;

public final class AudioMessagePayload {
    @JsonKey("audioContent")
    public String audioContent;
    @JsonKey("audioDuration")
    public String audioDuration;
    @JsonKey("audioPath")
    public String audioPath;
    @JsonKey("info")
    public Map<String, Object> msgAttr = new HashMap();
}
