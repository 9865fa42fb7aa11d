/*
 * Text message details with the same fields as ImageInfo, plus an isNsfw flag that starts false
 * for each instance.
 */
package com.talralor.haiv2.chat.data;

import java.io.Serializable;

public class TextInfo implements Serializable {
    public String agentId;
    public String from;
    public int index;
    public String metadata;
    public String msgId;
    public boolean isNsfw = false;
    public String referMsgId;
    public String sessionId;
    public long timeStamp;
    public String userId;
}
