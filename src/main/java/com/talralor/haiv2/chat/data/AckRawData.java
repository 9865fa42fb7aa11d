/*
 * Acknowledgement record: success flag, message id, error text and long timestamp, with no key
 * annotations.
 */
package com.talralor.haiv2.chat.data;

import java.io.Serializable;

public class AckRawData implements Serializable {
    public String errorMessage;
    public String msgId;
    public boolean success;
    public long timeStamp;
}
