/*
 * Text message payload: content, its TextInfo, and a nullable Integer diamond balance and TTS
 * duration.
 */
package com.talralor.haiv2.chat.data;

import java.io.Serializable;

public class TextRawData implements Serializable {
    public String content;
    public Integer diamondBalance;
    public TextInfo info;
    public Integer ttsDuration;
}
