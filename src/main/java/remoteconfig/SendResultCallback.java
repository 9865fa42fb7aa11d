package remoteconfig;

import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.chat.AgentChatViewModel;
import com.talralor.haiv2.chat.data.ChatItemBean;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs once a chat frame is sent; kind 4 (target AgentChatViewModel, value the text) shows the
 * user's text in the chat, under the id the frame went with.
 */
public final class SendResultCallback implements Action {
    public final Object target;
    public final int kind;
    public final Object value;

    public SendResultCallback(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        AgentChatViewModel viewModel = (AgentChatViewModel) target;
        ChatItemBean bean = new ChatItemBean();
        bean.messageFrom = "client";
        bean.messageType = "text";
        bean.content = (String) value;
        bean.msgId = viewModel.getLastMsgId();
        bean.agentId = viewModel.getAgentId();
        bean.userId = r_2.p().q();
        bean.msgStamp = System.currentTimeMillis();
        viewModel.addMessage(bean);
    }
}
