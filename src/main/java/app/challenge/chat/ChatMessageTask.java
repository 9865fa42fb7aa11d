/*
 * Main-thread task that applies one socket payload to ChallengeChatViewModel. A
 * RolePlayChatItemBean is added as it is. A TextResp becomes a "server" text message, may start
 * its audio, and updates the round, progress and result LiveData. A payload of any other type is
 * ignored.
 */
package app.challenge.chat;

import android.text.TextUtils;

import com.talralor.haiv2.roleplay.bean.TextResp;
import com.talralor.haiv2.roleplay.detail.RolePlayChatItemBean;

import app.log.AppLog;

import java.io.Serializable;

public final class ChatMessageTask implements Runnable {
    public final ChallengeChatViewModel viewModel;
    public final Object payload;

    public ChatMessageTask(ChallengeChatViewModel viewModel, Serializable payload) {
        this.viewModel = viewModel;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        ChallengeChatViewModel viewModel = this.viewModel;
        if (payload instanceof RolePlayChatItemBean) {
            viewModel.addMessage((RolePlayChatItemBean) payload);
        } else if (payload instanceof TextResp) {
            TextResp textResp = (TextResp) payload;
            RolePlayChatItemBean message = new RolePlayChatItemBean();
            message.messageFrom = "server";
            message.contentType = "text";
            message.messageId = textResp.info.msgId;
            message.content = textResp.content;
            message.userId = textResp.info.userId;
            message.createAt = textResp.info.timeStamp;
            // The per-message progress change is kept on the item, while the running total goes to
            // progressLiveData below.
            message.progressChanged = textResp.progress;
            viewModel.addMessage(message);
            // Audio loads only when audioUrl is neither null nor "".
            if (!TextUtils.isEmpty(textResp.audioUrl)) {
                viewModel.audioPlayer.load(textResp.audioUrl, null);
            }

            // These setValue calls need the main thread, which is why this work runs as a posted
            // Runnable.
            viewModel.roundLiveData.setValue(textResp.currentRound);
            viewModel.progressLiveData.setValue(textResp.totalProgress);
            // status must be non-null here. "success" posts TRUE and "fail" posts FALSE; any other
            // status only logs, so no result is set and the challenge continues.
            if (textResp.status.equals("success")) {
                viewModel.resultLiveData.setValue(Boolean.TRUE);
            } else if (textResp.status.equals("fail")) {
                viewModel.resultLiveData.setValue(Boolean.FALSE);
            } else {
                AppLog.println(3, "ChallengeChatViewModel", "challenge continue");
            }
        }
    }
}
