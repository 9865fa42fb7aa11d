/*
 * Long-press handler that opens the activity's message menu for one item. The kind code picks
 * which holder subclass the stored holder is cast to before its listener is read. Every branch
 * consumes the event by returning true, even when no listener is set.
 */
package app.chat.adapter;

import android.view.View;

import com.talralor.haiv2.chat.ChatDetailActivity;
import com.talralor.haiv2.chat.data.ChatItemBean;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final BaseMessageHolder holder;
    public final ChatItemBean bean;

    public MessageLongClickListener(BaseMessageHolder baseMessageHolder, ChatItemBean chatItemBean, int i) {
        this.kind = i;
        this.holder = baseMessageHolder;
        this.bean = chatItemBean;
    }

    @Override
    public final boolean onLongClick(View view) {
        MessageActionListener messageActionListener;
        // Kind must match the holder's real class: 0 for ReceiverTextHolder, 1 for
        // SenderMessageHolder, anything else for StatusMessageHolder, which passes 2.
        switch (this.kind) {
            case 0:
                MessageActionListener messageActionListener2 = ((ReceiverTextHolder) this.holder).listener;
                if (messageActionListener2 != null) {
                    ((ChatDetailActivity) messageActionListener2).showMessageMenu(view, this.bean);
                }
                return true;
            case 1:
                messageActionListener = ((SenderMessageHolder) this.holder).listener;
                if (messageActionListener != null) {
                    ((ChatDetailActivity) messageActionListener).showMessageMenu(view, this.bean);
                }
                return true;
            default:
                messageActionListener = ((StatusMessageHolder) this.holder).listener;
                if (messageActionListener != null) {
                    ((ChatDetailActivity) messageActionListener).showMessageMenu(view, this.bean);
                }
                return true;
        }
    }
}
