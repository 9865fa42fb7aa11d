/*
 * Serializable model of moment actions read from JSON: a channel string plus a list of ActionsDTO,
 * each giving an action type, moment and user ids, a string payload and a timestamp.
 */
package com.talralor.haiv2.home.story;

import annotation.JsonKey;

import java.io.Serializable;
import java.util.List;

public class MomentUserAction implements Serializable {
    @JsonKey(value = "channel")
    public String channel;
    @JsonKey(value = "actions")
    public List<MomentUserAction.ActionsDTO> actions;

    public static class ActionsDTO implements Serializable {
        @JsonKey(value = "type")
        public String type;
        @JsonKey(value = "momentId")
        public Integer momentId;
        @JsonKey(value = "userId")
        public String userId;
        @JsonKey(value = "data")
        public String data;
        @JsonKey(value = "timestamp")
        public long timestamp;
    }
}
