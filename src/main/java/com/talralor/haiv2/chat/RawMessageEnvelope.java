/*
 * Envelope of a type string and a raw_data string, the same two keys ReceiveMessageBean maps.
 */
package com.talralor.haiv2.chat;

import annotation.JsonKey;

public final class RawMessageEnvelope {
    @JsonKey("raw_data")
    public String raw_data;
    @JsonKey("type")
    public String type;
}
