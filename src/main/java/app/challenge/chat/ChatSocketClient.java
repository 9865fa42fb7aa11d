/*
 * Socket listener for the challenge chat. It opens a ChatSocket in its constructor and receives
 * incoming JSON through the showError callback. That callback decodes a ReceiveMessageBean and
 * then decodes its nested rawData according to type. "text" becomes a TextResp and "ack" becomes
 * an ack placeholder message, and each is posted to ChatMessageTask through MainThreadPoster. The
 * other callbacks are empty.
 */
package app.challenge.chat;

import network.ApiFactory;
import annotation.JsonKeyNaming;
import com.google.gson.Gson;
import com.talralor.haiv2.chat.ChatSocket;
import com.talralor.haiv2.chat.ChatViewCallback;
import com.talralor.haiv2.chat.data.AckRawData;
import com.talralor.haiv2.chat.data.ReceiveMessageBean;
import com.talralor.haiv2.roleplay.bean.TextResp;
import com.talralor.haiv2.roleplay.detail.RolePlayChatItemBean;

import app.bootstrap.AppGlobals;
import app.log.MainThreadPoster;

public final class ChatSocketClient implements ChatViewCallback {
    public final Gson gson;
    public final ChallengeChatViewModel viewModel;
    public final ChatSocket socket;

    public ChatSocketClient(ChallengeChatViewModel viewModel) {
        String tag = AppGlobals.appTag;
        this.viewModel = viewModel;
        this.gson = JsonKeyNaming.gson();
        this.socket = new ChatSocket(ApiFactory.chatSocketUrl());
        // The listener is set before connect(), so the first incoming message already reaches this
        // object.
        this.socket.listener = this;
        this.socket.connect();
    }

    //消息
    @Override
    public final void showError(String messageJson) {
        ChallengeChatViewModel viewModel;
        Gson gson = this.gson;
        ReceiveMessageBean receiveBean = (ReceiveMessageBean) gson.fromJson(messageJson, ReceiveMessageBean.class);
        String type = receiveBean.type;
        // type must be non-null because equals is called on it. Types other than "ack" and "text"
        // are dropped.
        if (!type.equals("ack")) {
            if (type.equals("text")) {
                TextResp textResp = (TextResp) gson.fromJson(receiveBean.rawData, TextResp.class);
                viewModel = this.viewModel;
                if (viewModel != null) {
                    MainThreadPoster.post(new ChatMessageTask(viewModel, textResp));
                }
            }
        } else {
            // Only msgId is taken from the ack. The message is tagged contentType "ack" so that
            // addMessage replaces it with the next message.
            AckRawData ackData = (AckRawData) gson.fromJson(receiveBean.rawData, AckRawData.class);
            RolePlayChatItemBean ackMessage = new RolePlayChatItemBean();
            ackMessage.messageFrom = "server";
            ackMessage.contentType = "ack";
            ackMessage.messageId = ackData.msgId;
            viewModel = this.viewModel;
            if (viewModel != null) {
                MainThreadPoster.post(new ChatMessageTask(viewModel, ackMessage));
            }
        }
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void onTopicSelected() {
    }
}
