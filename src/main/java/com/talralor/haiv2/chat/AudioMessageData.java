/*
 * Voice message text, duration and audio path, all strings, plus an "info" attribute map created
 * empty with each instance.
 */
package com.talralor.haiv2.chat;

import annotation.JsonKey;

import java.util.HashMap;
import java.util.Map;

public final class AudioMessageData {
    @JsonKey("audioContent")
    public String audioContent;
    @JsonKey("audioDuration")
    public String audioDuration;
    @JsonKey("audioPath")
    public String audioPath;
    @JsonKey("info")
    public Map<String, Object> msgAttr = new HashMap();
}
