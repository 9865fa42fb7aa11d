package action;

import com.talralor.haiv2.roleplay.detail.RolePlayChatItemBean;

import app.challenge.chat.ChallengeChatViewModel;
import io.reactivex.rxjava3.functions.Action;

/**
 * Runs once a message went out on the socket; kind 12 shows the player's challenge message in
 * the list, under the id it was sent with.
 */
public final class ChallengeSendTask implements Action {
    public final int kind;
    public final ChallengeChatViewModel viewModel;
    public final String content;
    public final String messageId;

    public ChallengeSendTask(int kind, ChallengeChatViewModel viewModel, String content, String messageId) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.content = content;
        this.messageId = messageId;
    }

    @Override
    public final void run() {
        RolePlayChatItemBean message = new RolePlayChatItemBean();
        message.messageFrom = "client";
        message.contentType = "text";
        message.messageId = messageId;
        message.content = content;
        message.createAt = System.currentTimeMillis();
        viewModel.addMessage(message);
    }
}
