/*
 * Incoming message with a type string and its raw_data string, the latter held in the field
 * rawData.
 */
package com.talralor.haiv2.chat.data;

import annotation.JsonKey;

import java.io.Serializable;

public class ReceiveMessageBean implements Serializable {
    @JsonKey("raw_data")
    public String rawData;
    @JsonKey("type")
    public String type;
}
