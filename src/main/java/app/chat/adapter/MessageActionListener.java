/*
 * Callback that receives a chat item; holders keep it as their listener.
 */
package app.chat.adapter;

import com.talralor.haiv2.chat.data.ChatItemBean;

public interface MessageActionListener {
    void onMessageClick(ChatItemBean chatItemBean);
}
