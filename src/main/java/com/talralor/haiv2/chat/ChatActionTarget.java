/*
 * Pairs a chat item with the chat detail activity, recording which constructor made it.
 */
package com.talralor.haiv2.chat;

import com.talralor.haiv2.chat.data.ChatItemBean;

public final class ChatActionTarget implements ChatActionListener {
    /**
     * Fixed by the constructor alone: (item, activity) gives 0, and (activity, item) gives 1.
     */
    public final int opCode;
    public final ChatDetailActivity activity;
    public final ChatItemBean chatItem;

    public ChatActionTarget(ChatItemBean chatItem, ChatDetailActivity activity) {
        opCode = 0;
        this.chatItem = chatItem;
        this.activity = activity;
    }

    public ChatActionTarget(ChatDetailActivity activity, ChatItemBean chatItem) {
        opCode = 1;
        this.activity = activity;
        this.chatItem = chatItem;
    }
}
