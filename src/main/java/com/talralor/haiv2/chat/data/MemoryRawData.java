/*
 * Memory text and tag for one agent id, with no key annotations.
 */
package com.talralor.haiv2.chat.data;

import java.io.Serializable;

public class MemoryRawData implements Serializable {
    public String agentId;
    public String memory;
    public String tag;
}
