/*
 * List of topics under the JSON key topics, each a name and value string pair.
 */
package com.talralor.haiv2.chat.data;

import annotation.JsonKey;

import java.io.Serializable;
import java.util.List;

public class ChatTopicsBean implements Serializable {
    @JsonKey("topics")
    public List<TopicsDTO> topics;

    /**
     * Static nested, so it is created without a ChatTopicsBean instance.
     */
    public static class TopicsDTO implements Serializable {
        @JsonKey("name")
        public String name;
        @JsonKey("value")
        public String value;
    }
}
