/*
 * RecyclerView adapter for a chat transcript. getItemViewType maps each ChatItemBean's sender and
 * message type to an integer code, onCreateViewHolder turns that code into a layout and holder
 * class, and onBindViewHolder hands the item to the holder's bind and attaches a row click
 * listener. The listener and chatType fields must be set before holders are created, since their
 * values are passed into the holder constructors only at creation time.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.base.BaseViewHolder;
import com.talralor.haiv2.chat.data.ChatItemBean;
import com.talralor.haiv2.databinding.ChatItemReceiverAckBinding;
import com.talralor.haiv2.databinding.ChatItemReceiverImageBinding;
import com.talralor.haiv2.databinding.ChatItemReceiverMemoryBinding;
import com.talralor.haiv2.databinding.ChatItemReceiverTextBinding;
import com.talralor.haiv2.databinding.ChatItemSenderAudioBinding;
import com.talralor.haiv2.databinding.ChatItemSenderBinding;
import com.talralor.haiv2.databinding.ChatItemUnknownBinding;
import com.talralor.haiv2.databinding.ChatItemVideoCallSenderBinding;
import com.talralor.haiv2.databinding.ChatItemWaitingImageBinding;

import java.util.List;

public final class ChatMessageAdapter extends RecyclerView.Adapter {
    /**
     * List of ChatItemBean; a null list counts as empty in getItemCount.
     */
    public List items;
    public MessageActionListener listener;
    /**
     * Passed only to the client text and server text holders; defaults to "chat".
     */
    public String chatType = "chat";

    @Override
    public final int getItemCount() {
        List list = this.items;
        return (list == null || list.isEmpty()) ? 0 : this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        ChatItemBean chatItemBean = (ChatItemBean) this.items.get(i);
        // messageFrom and messageType must be non-null, as equals is called on them directly.
        if (chatItemBean.messageFrom.equals("client")) {
            if (chatItemBean.messageType.equals("text")) {
                return 1;
            }
            if (chatItemBean.messageType.equals("audio")) {
                return 6;
            }
            if (chatItemBean.messageType.equals("video_call")) {
                return 8;
            }
            if (chatItemBean.messageType.equals("voice_call")) {
                return 8;
            }
        } else if (chatItemBean.messageType.equals("memory")) {
            // Any non-client item of type memory gets code 4, whatever its sender.
            return 4;
        } else {
            if (chatItemBean.messageType.equals("image_waiting")) {
                return 7;
            }
            if (chatItemBean.messageType.equals("ack")) {
                return 5;
            }
            // Only reached for non-client senders; a sender other than "server" falls through to
            // -1, as does a client item with an unlisted type such as "image".
            if (chatItemBean.messageFrom.equals("server")) {
                if (chatItemBean.messageType.equals("text")) {
                    return 2;
                }
                if (chatItemBean.messageType.equals("image")) {
                    return 3;
                }
            }
        }
        // -1 selects the unknown layout in onCreateViewHolder.
        return -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        baseViewHolder.bind((ChatItemBean) this.items.get(i));
        baseViewHolder.itemView.setOnClickListener(new c_2(this, 5, baseViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Example: a client "audio" item has code 6 and gets a SenderMessageHolder over the sender
        // audio layout; codes 5, 7 and 8 all use StatusMessageHolder, told apart by its last
        // constructor argument.
        if (i == 1) {
            return new SenderMessageHolder(this.listener, ChatItemSenderBinding.inflate(from, viewGroup, false), this.chatType);
        }
        if (i == 2) {
            return new ReceiverTextHolder(this.listener, ChatItemReceiverTextBinding.inflate(from, viewGroup, false), this.chatType);
        }
        if (i == 3) {
            return new SenderMessageHolder(this.listener, ChatItemReceiverImageBinding.inflate(from, viewGroup, false));
        }
        if (i == 4) {
            // Memory rows use a plain BaseViewHolder, with no action listener passed in.
            return new BaseViewHolder(ChatItemReceiverMemoryBinding.inflate(from, viewGroup, false).getRoot());
        }
        if (i == 5) {
            return new StatusMessageHolder(this.listener, ChatItemReceiverAckBinding.inflate(from, viewGroup, false), 1);
        }
        if (i == 6) {
            return new SenderMessageHolder(this.listener, ChatItemSenderAudioBinding.inflate(from, viewGroup, false));
        }
        if (i == 7) {
            return new StatusMessageHolder(this.listener, ChatItemWaitingImageBinding.inflate(from, viewGroup, false), 0);
        }
        // Any code outside 1 to 8, including -1, ends here; only code 8 reaches the final return.
        if (i != 8) {
            return new BaseViewHolder(ChatItemUnknownBinding.inflate(from, viewGroup, false).getRoot());
        }
        return new StatusMessageHolder(this.listener, ChatItemVideoCallSenderBinding.inflate(from, viewGroup, false), 2);
    }
}
