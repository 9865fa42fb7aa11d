/*
 * Image message details: message, referred message, session, user and agent ids, sender, index,
 * metadata string and long timestamp.
 */
package com.talralor.haiv2.chat.data;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    public String agentId;
    public String from;
    public int index;
    public String metadata;
    public String msgId;
    public String referMsgId;
    public String sessionId;
    public long timeStamp;
    public String userId;
}
