/*
 * Runs an interactive story chat. loadBranch asks the API for a branch's chat, and loadHistory
 * pages in up to 30 older messages before lastTimeStamp. popNextMsg walks chatServerBean.content
 * from msgIndex and publishes one step at a time to LiveData that the UI observes. It waits while
 * a user-chat prompt, an option list or a dialog is still set. playAudioAt plays TTS over
 * chatMessages, and moving past the last message advances the story. bgmPlayer, ttsPlayer and
 * audioPlayUiData are used without null checks, so they must be assigned first.
 */
package app.bridelia;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.x0_2;

import com.google.android.gms.internal.consent_sdk.p0_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.bridelia.data.BrideLiaAudioPlayUiData;
import com.talralor.haiv2.bridelia.data.BrideLiaChatServerBean;
import com.talralor.haiv2.bridelia.data.BrideLiaMsgBean;
import com.talralor.haiv2.bridelia.data.InitBrideLiaBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.log.AppLog;
import network.ApiFactory;
import app.player.AudioPlayer;

public final class BrideLiaViewModel extends BaseViewModel {

    private static final String TAG = "BrideLiaViewModel";
    public final MutableLiveData loadingLiveData = new MutableLiveData();
    public final MutableLiveData<Boolean> audioPlayingLiveData = new MutableLiveData<>();
    public final MutableLiveData envMsgLiveData = new MutableLiveData();
    public final MutableLiveData chapterLiveData = new MutableLiveData();
    public final MutableLiveData historyLiveData = new MutableLiveData();
    public final MutableLiveData newMsgLiveData = new MutableLiveData();
    public final MutableLiveData optionsLiveData = new MutableLiveData();
    public final MutableLiveData userChatLiveData = new MutableLiveData();
    public final MutableLiveData dialogLiveData = new MutableLiveData();
    public final MutableLiveData stateLiveData = new MutableLiveData();
    public final MutableLiveData toastLiveData = new MutableLiveData();
    public InitBrideLiaBean initStoryBean;
    public long storyId;
    public String nextBranchId;
    public AudioPlayer bgmPlayer;
    public AudioPlayer ttsPlayer;
    public final p0_2 storyRepository = new p0_2(16);
    public final ArrayList<BrideLiaMsgBean> chatMessages = new ArrayList<>();
    public final MutableLiveData chatListLiveData = new MutableLiveData();
    /**
     * Index into chatServerBean.content of the next message to publish; popNextMsg moves it to one
     * past each message it hands out.
     */
    public int msgIndex;
    /**
     * Cursor sent as timeStamp with direction "before" when paging history.
     */
    public long lastTimeStamp;
    public BrideLiaChatServerBean chatServerBean;
    public BrideLiaAudioPlayUiData audioPlayUiData;
    public final MutableLiveData audioPlayUiLiveData = new MutableLiveData();

    /**
     * Releases both players when the ViewModel is discarded; it throws if either was never
     * assigned.
     */
    @Override
    public final void onCleared() {
        bgmPlayer.destroy();
        ttsPlayer.destroy();
    }

    /**
     * Queries up to 30 messages older than lastTimeStamp for the current userStoryId; the response
     * goes to BrideLiaDataCallback with code 2.
     */
    public final void loadHistory() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userStoryId", initStoryBean.userStoryId);
        params.put("timeStamp", lastTimeStamp);
        params.put("direction", "before");
        params.put("limit", 30);
        ApiFactory.request(((BrideLiaApi) storyRepository.c).queryHistories(params))
                .subscribe(new BrideLiaDataCallback(this, 2));
    }

    public final void popNextMsg() {
        AppLog.println(Log.DEBUG, TAG, "popNextMsg()");
        // A non-null userChat, options or dialog value means the UI is still waiting on the user,
        // so the story does not advance until that LiveData is set back to null.
        if (userChatLiveData.getValue() != null) {
            AppLog.println(Log.DEBUG, TAG, "popNextMsg() userChat unselected,ignore");
            return;
        }
        if (optionsLiveData.getValue() != null) {
            AppLog.println(Log.DEBUG, TAG, "popNextMsg() option unselected,ignore");
            return;
        }
        if (dialogLiveData.getValue() != null) {
            AppLog.println(Log.DEBUG, TAG, "popNextMsg() showDialog ,ignore");
            return;
        }

        boolean valid = false;
        if (chatServerBean != null && chatServerBean.content != null) {
            for (int i = msgIndex; i < chatServerBean.content.size(); i++) {
                final var message = (BrideLiaMsgBean) chatServerBean.content.get(i);
                // "env" messages only update envMsgLiveData and the loop keeps going, so they
                // never stop a step. For example, with content [env, npc, client] and msgIndex 0,
                // one call shows the env text, adds npc and sets msgIndex to 2.
                if (Objects.equals(message.type, "env")) {
                    AppLog.println(Log.DEBUG, TAG, "popNextMsg() add msg=" + message.type);
                    envMsgLiveData.setValue(message.message);
                } else if (Objects.equals(message.type, "client")) {
                    AppLog.println(Log.DEBUG, TAG, "popNextMsg() add msg=" + message.type);
                    // autoSend client lines go straight into the chat; others are offered as a
                    // user prompt, which blocks later calls.
                    if (message.autoSend) {
                        userChatLiveData.setValue(null);
                        chatMessages.add(message);
                        newMsgLiveData.setValue(message);
                        msgIndex = i + 1;
                    } else {
                        userChatLiveData.setValue(message);
                        msgIndex = i + 1;
                    }
                    valid = true;
                    break;
                } else {
                    AppLog.println(Log.DEBUG, TAG, "popNextMsg() add msg=" + message.type);
                    chatMessages.add(message);
                    newMsgLiveData.setValue(message);
                    msgIndex = i + 1;
                    valid = true;
                    break;
                }
            }
            // Options are offered only once no chat message remains; they are copied into a new
            // list before publishing.
            if (!valid && !chatServerBean.options.isEmpty()) {
                AppLog.println(Log.DEBUG, TAG, "popNextMsg() add msg=options");
                final var options = new ArrayList<>();
                options.addAll(chatServerBean.options);
                optionsLiveData.setValue(options);
                valid = true;
            }
            // End states, checked in order: a "Failed" storyStatus wins over a "Done"
            // chapterStatus. Each one stores nextBranchId and opens a dialog.
            if (!valid) {
                // 剧情失败
                if (chatServerBean.storyStatus.equals("Failed")) {
                    AppLog.println(Log.DEBUG, TAG, "popNextMsg() status=Failed");
                    nextBranchId = chatServerBean.nextBranchId;
                    dialogLiveData.setValue("storyFail");
                    valid = true;
                    // 本章结束
                } else if (chatServerBean.chapterStatus.equals("Done")) {
                    final var unlockCharInfo = chatServerBean.unlockCharInfo;
                    // 解锁角色
                    if (unlockCharInfo != null && !TextUtils.isEmpty(unlockCharInfo.baseAgentId)) {
                        AppLog.println(Log.DEBUG, TAG, "popNextMsg() status=unlockChar");
                        nextBranchId = chatServerBean.nextBranchId;
                        dialogLiveData.setValue("unlockChar");
                        valid = true;
                    } else {
                        AppLog.println(Log.DEBUG, TAG, "popNextMsg() status=chapterDone");
                        nextBranchId = chatServerBean.nextBranchId;
                        dialogLiveData.setValue("chapterDone");
                        valid = true;
                    }
                }
            }
            // Nothing was published, so the branch and storyId are recorded as an exception and
            // the UI is left as it is.
            if (!valid) {
                final var msg = String.format(
                        "story unValid branch = %s, storyId=%s",
                        chatServerBean.branchId,
                        storyId
                );
                AppLog.recordException("BrideLiaViewModel", new IllegalStateException(msg));
            }
        }
    }

    /**
     * Copies the batch for historyLiveData and inserts it at the front of chatMessages, because
     * these messages are older. This shifts every existing index by the batch size. A null batch
     * still emits an empty list.
     */
    public static void addHistoryList(
            BrideLiaViewModel brideLiaViewModel,
            List<BrideLiaMsgBean> msgBeans
    ) {
        AppLog.println(Log.DEBUG, TAG, "addHistoryList()");
        final var historyList = new ArrayList<BrideLiaMsgBean>();
        if (msgBeans != null) {
            historyList.addAll(msgBeans);
            brideLiaViewModel.chatMessages.addAll(0, msgBeans);
        }
        brideLiaViewModel.historyLiveData.setValue(historyList);
    }

    /**
     * Turns on loading, then sends storyId and branchId through sendChat; the reply goes to
     * BrideLiaDataCallback with code 1.
     */
    public final void loadBranch(String branchId) {
        setLoading(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("storyId", storyId);
        params.put("branchId", branchId);
        ApiFactory.request(((BrideLiaApi) storyRepository.c).sendChat(params))
                .subscribe(new BrideLiaDataCallback(this, 1));
    }

    public final void playAudioAt(int index) {
        var audioPlayUiData = this.audioPlayUiData;
        // Rewinds the previously playing message to position 0 and republishes, so its UI shows it
        // as stopped.
        if (audioPlayUiData.curAudioMsg != null) {
            audioPlayUiData.curAudioMsg.currentAudioPosition = 0;
            audioPlayUiLiveData.setValue(audioPlayUiData);
        }
        // One past the last message means playback reached the end, so the next story step is
        // requested. With 3 messages, index 3 advances the story, 0 to 2 play, and -1 or 4 stop
        // TTS.
        if (index == chatMessages.size()) {
            popNextMsg();
        } else if (index >= 0 && index <= chatMessages.size() - 1) {
            audioPlayingLiveData.setValue(true);
            this.audioPlayUiData.curAudioMsg = chatMessages.get(index);
            // A message with an empty ttsFile still becomes curAudioMsg with playing set to true,
            // but nothing is loaded.
            if (!TextUtils.isEmpty(this.audioPlayUiData.curAudioMsg.ttsFile)) {
                ttsPlayer.load(this.audioPlayUiData.curAudioMsg.ttsFile, new x0_2(this, 2));
            }
        } else {
            audioPlayingLiveData.setValue(false);
            stopTts();
        }
    }

    public final void stopTts() {
        ttsPlayer.reset();
    }

    /**
     * Publishes the same list instance, now empty, and then stops any TTS.
     */
    public final void clearMessages() {
        chatMessages.clear();
        chatListLiveData.setValue(chatMessages);
        stopTts();
    }
}
