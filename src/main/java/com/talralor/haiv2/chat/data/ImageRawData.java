/*
 * Image message payload: content, lock and nsfw flags, int image cost, a nullable Integer diamond
 * balance and its ImageInfo.
 */
package com.talralor.haiv2.chat.data;

import java.io.Serializable;

public class ImageRawData implements Serializable {
    public String content;
    public Integer diamondBalance;
    public int imageCost;
    public ImageInfo info;
    public boolean isLock;
    public boolean isNsfw;
}
