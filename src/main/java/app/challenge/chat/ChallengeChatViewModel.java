/*
 * View model for one challenge chat session. It owns a socket client, whose callbacks pass server
 * messages through ChatMessageTask into addMessage and the round, progress and result LiveData. It
 * also owns an audio player for reply audio, and both are released in onCleared. startTime,
 * sessionId and canEarnDiamond are read by ChallengeDialogClickListener when a challenge is
 * restarted.
 */
package app.challenge.chat;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.consent_sdk.p0_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.roleplay.challenge.ChallengeRolePlayBean;
import com.talralor.haiv2.roleplay.detail.RolePlayChatItemBean;

import app.player.AudioPlayer;

import java.util.ArrayList;
import java.util.Objects;

public final class ChallengeChatViewModel extends BaseViewModel {
    public final AudioPlayer audioPlayer = new AudioPlayer();
    public final MutableLiveData inputState = new MutableLiveData();
    public final MutableLiveData roundLiveData = new MutableLiveData();
    public final MutableLiveData progressLiveData = new MutableLiveData();
    public final MutableLiveData resultLiveData = new MutableLiveData();
    /**
     * Index of the newest message. addMessage sets it, and ChatListPreDrawListener overwrites it
     * before calling scrollToSavedPosition.
     */
    public int lastMessageIndex;
    public final p0_2 throttle = new p0_2(18);
    public final MutableLiveData messagesLiveData = new MutableLiveData();
    public final ArrayList messages = new ArrayList();
    public String sessionId;
    public long startTime;
    public ChallengeRolePlayBean challenge;
    public boolean canEarnDiamond;
    /**
     * The client connects in its constructor, so the socket opens as soon as this view model is
     * created.
     */
    public final ChatSocketClient socketClient = new ChatSocketClient(this);

    @Override
    protected final void onCleared() {
        socketClient.socket.close();
        audioPlayer.destroy();
    }

    public final void addMessage(RolePlayChatItemBean rolePlayChatItemBean) {
        ArrayList messages = this.messages;
        // A trailing "ack" entry is a placeholder: the next message, even another ack, replaces
        // it, so there is at most one ack and only at the end.
        if (!messages.isEmpty() && Objects.equals(((RolePlayChatItemBean) messages.get(messages.size() - 1)).contentType, "ack")) {
            messages.remove(messages.size() - 1);
        }

        messages.add(rolePlayChatItemBean);
        this.lastMessageIndex = messages.size() - 1;
        // Observers get a new list copy rather than the mutable backing list. setValue must be
        // called on the main thread.
        ArrayList newMessages = new ArrayList(messages);
        this.messagesLiveData.setValue(newMessages);
    }
}
