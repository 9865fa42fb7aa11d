/*
 * Models one story message mapped from JSON keys, with its text, speech file and speech timing
 * entries. It also holds transient display state that is not serialized: cached rendered Markdown
 * and a playback position.
 */
package com.talralor.haiv2.bridelia.data;

import annotation.JsonKey;

import android.text.Spanned;

import app.bridelia.MarkdownRenderer;

import java.io.Serializable;
import java.util.List;

public class BrideLiaMsgBean implements Serializable {

    @JsonKey("createAt")
    public long createAt;

    @JsonKey("msgId")
    public String msgId;

    @JsonKey("type")
    public String type;

    @JsonKey("name")
    public String name;

    @JsonKey("message")
    public String message;

    @JsonKey("autoSend")
    public boolean autoSend;

    @JsonKey("ttsTimestamps")
    public List<BrideLiaTtsBean> ttsTimestamps;

    @JsonKey("ttsFile")
    public String ttsFile;

    private transient Spanned markDownText;

    private transient Spanned audioMarkDownText;

    public transient int currentAudioPosition;

    /**
     * Renders message on the first call and caches the result, so later calls return the same
     * Spanned. Because the field is transient, a deserialized copy renders again on first use.
     */
    public Spanned getMarkDownText() {
        if (markDownText == null) {
            markDownText = MarkdownRenderer.renderMarkdown(message);
        }
        return markDownText;
    }

    /**
     * Passing null clears the cache, so the next getMarkDownText call renders message again.
     */
    public void setMarkDownText(Spanned markDownText) {
        this.markDownText = markDownText;
    }

    /**
     * This getter does no lazy rendering and returns null until a caller sets a value.
     */
    public Spanned getAudioMarkDownText() {
        return audioMarkDownText;
    }

    public void setAudioMarkDownText(Spanned audioMarkDownText) {
        this.audioMarkDownText = audioMarkDownText;
    }

    public boolean isAudioPlaying() {
        // A position of 0 or below counts as not playing, so a clip at its very start reads as
        // stopped.
        return currentAudioPosition > 0;
    }

    /**
     * A non-static inner class: each instance keeps a reference to its enclosing BrideLiaMsgBean
     * and cannot be created without one.
     */
    public class BrideLiaTtsBean implements Serializable {
        @JsonKey("val")
        public String val;

        @JsonKey("st")
        public Double st;

        @JsonKey("et")
        public Double et;
    }
}
