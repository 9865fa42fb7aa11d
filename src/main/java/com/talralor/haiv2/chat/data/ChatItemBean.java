/*
 * One chat message read from JSON. getMetadata turns metadataString into a Meta on first use and
 * caches it in metaBean. The audio accessors all go through it, so they read and write that cached
 * object and never the string. Getters give defaults where the boxed fields are null.
 */
package com.talralor.haiv2.chat.data;

import android.text.TextUtils;

import annotation.JsonKeyNaming;
import com.google.gson.Gson;

import annotation.JsonKey;

import java.io.Serializable;

public class ChatItemBean implements Serializable {
    public String agentId;
    @JsonKey("chatAction")
    public String chatAction;
    @JsonKey("content")
    public String content;
    @JsonKey("isLike")
    public Integer isLike;
    @JsonKey("isLock")
    public Boolean isLock;
    /**
     * Null until setSelected runs; isShareMode tests only that null state.
     */
    private Boolean isSelected;
    @JsonKey("messageFrom")
    public String messageFrom;
    @JsonKey("contentType")
    public String messageType;
    public Meta metaBean;
    @JsonKey("metadata")
    private String metadataString;
    @JsonKey("msgId")
    public String msgId;
    @JsonKey("createAt")
    public Long msgStamp;
    @JsonKey("referMsgId")
    public String referMsgId;
    public String senderAvatar;
    @JsonKey("ttsDuration")
    public String ttsDuration;
    @JsonKey("userId")
    public String userId;
    @JsonKey("isNsfw")
    public Boolean isNsfw = Boolean.valueOf(false);
    public int audioState = 6;

    /**
     * Parsed metadata, in which the JSON key audioPath fills audioUrl.
     */
    public class Meta implements Serializable {
        @JsonKey("audioDuration")
        public String audioDuration;
        @JsonKey("audioPath")
        public String audioUrl;
        @JsonKey("event")
        public Integer event;

        public Meta() {
        }
    }

    public boolean isNsfw() {
        return this.isNsfw.booleanValue();
    }

    public void setSelected(Boolean bool) {
        this.isSelected = bool;
    }

    /**
     * True once isSelected holds any non-null value, even false.
     */
    public boolean isShareMode() {
        return this.isSelected != null;
    }

    /**
     * An unset selection reads as false.
     */
    public Boolean getSelected() {
        Boolean selected = this.isSelected;
        if (selected != null) {
            return selected.booleanValue();
        }
        return false;
    }

    /**
     * True only when isLock is explicitly false; null or true gives false.
     */
    public Boolean isImageMsgVisible() {
        Boolean isImageMsgVisible = this.isLock;
        return Boolean.valueOf(isImageMsgVisible != null && !isImageMsgVisible.booleanValue());
    }

    /**
     * A missing like state reads as 0.
     */
    public Integer getIsLike() {
        Integer num = this.isLike;
        if (num != null) {
            return num;
        }
        return 0;
    }

    /**
     * The result is never null: an empty string or a parse failure leaves metaBean null, so a
     * blank Meta is made. After the first call the string is not parsed again, so later changes to
     * metadataString are not seen.
     */
    public Meta getMetadata() {
        if (this.metaBean == null) {
            if (!TextUtils.isEmpty(this.metadataString)) {
                try {
                    this.metaBean = (Meta) JsonKeyNaming.gson().fromJson(this.metadataString, Meta.class);
                } catch (Exception e) {
                    // The failure is only printed, and the code goes on to the blank Meta below.
                    e.printStackTrace();
                }
            }
            if (this.metaBean == null) {
                this.metaBean = new Meta();
            }
        }
        return this.metaBean;
    }

    /**
     * Writes only the cached Meta; metadataString keeps its old text.
     */
    public void setAudioUrl(String str) {
        getMetadata().audioUrl = str;
    }

    public String getAudioUrl() {
        return getMetadata().audioUrl;
    }

    public void setAudioDuration(String str) {
        getMetadata().audioDuration = str;
    }

    public String getAudioDuration() {
        return getMetadata().audioDuration;
    }

    @Override
    public String toString() {
        return "ChatItemBean{msgId='" + this.msgId + '\'' + ", referMsgId='" + this.referMsgId + '\'' + ", content='" + this.content + '\'' + ", userId='" + this.userId + '\'' + ", agentId='" + this.agentId + '\'' + ", messageFrom='" + this.messageFrom + '\'' + ", messageType='" + this.messageType + '\'' + ", msgStamp=" + this.msgStamp + ", ttsDuration='" + this.ttsDuration + '\'' + ", isLock=" + this.isLock + ", isNsfw=" + this.isNsfw + ", isLike=" + this.isLike + ", chatAction='" + this.chatAction + '\'' + ", metaBean=" + this.metaBean + ", senderAvatar='" + this.senderAvatar + '\'' + ", audioState=" + this.audioState + ", metadataString='" + this.metadataString + '\'' + ", isSelected=" + this.isSelected + '}';
    }
}
