package roleplaychat;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.consent_sdk.p0_2;
import com.talralor.haiv2.chat.AgentChatViewModel;
import com.talralor.haiv2.chat.data.ChatItemBean;
import com.talralor.haiv2.roleplay.detail.RolePlayBgmBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.roleplay.chatlist.RoleplayApi;
import network.ApiFactory;

/**
 * The chat of a roleplay: the user's play of it is started (or resumed) first, then the chat runs
 * as a character chat of type "roleplay" under that play's id. Adds the chat background and the
 * share mode, where up to maxSelect messages are picked to be shared.
 */
public class RolePlayViewModel extends AgentChatViewModel {
    public final p0_2 apiHolder = new p0_2(18);
    /** The same service holder, as the share request reads it. */
    public final p0_2 repository = apiHolder;
    public long roleplayId = -1L;
    public String imageUrl;
    /** The user's play of this roleplay, once started. */
    public RolePlayBgmBean userInfo = new RolePlayBgmBean();
    public final MutableLiveData<RolePlayBgmBean> roleplayInfoLive = new MutableLiveData<>();
    public final MutableLiveData<String> backgroundLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showEndConversation = new MutableLiveData<>();
    public final MutableLiveData<Boolean> shareModeLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedCountLive = new MutableLiveData<>();
    public final int maxSelect = 10;
    public int selectedCount;
    private boolean shareMode;

    public final RolePlayBgmBean getRoleplayInfo() {
        return userInfo;
    }

    @Override
    public String getChatType() {
        return "roleplay";
    }

    @Override
    public Long getUserRoleplayId() {
        return userInfo.userRoleplayId;
    }

    @Override
    public void readIntent(Intent intent) {
        if (intent != null) {
            roleplayId = intent.getLongExtra("roleplayId", -1L);
            imageUrl = intent.getStringExtra("imageUrl");
        }
    }

    /** Starts (or resumes) the play; the chat itself loads once its character is known. */
    @Override
    public void loadInitialData() {
        setLoading(true);
        if (!TextUtils.isEmpty(imageUrl)) {
            backgroundLive.setValue(imageUrl);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("roleplayId", roleplayId);
        ApiFactory.request(((RoleplayApi) apiHolder.c).playRoleplay(params))
                .subscribe(new BackgroundCallback(this, 0));
    }

    /** The play started: the chat runs with its character, under its background. */
    public final void onRoleplayStarted(RolePlayBgmBean bean) {
        userInfo = bean;
        setAgentId(bean.agentId);
        setAgentBaseId(bean.baseAgentId);
        roleplayInfoLive.setValue(bean);
        String background = !TextUtils.isEmpty(bean.backgroundImage) ? bean.backgroundImage : bean.imageUrl;
        if (!TextUtils.isEmpty(background)) {
            backgroundLive.setValue(background);
        }
        super.loadInitialData();
    }

    public final String getBackgroundImage() {
        return backgroundLive.getValue();
    }

    public final boolean getSelectMode() {
        return shareMode;
    }

    public final boolean getShareMode() {
        return shareMode;
    }

    /**
     * Entering share mode gives every message a selection (none picked); leaving it takes the
     * selections away again.
     */
    public final void setShareMode(boolean shareMode) {
        this.shareMode = shareMode;
        selectedCount = 0;
        List<ChatItemBean> list = getMessages().getValue();
        if (list != null) {
            for (ChatItemBean item : list) {
                if (item != null) {
                    item.setSelected(shareMode ? Boolean.FALSE : null);
                }
            }
            getMessages().setValue(list);
        }
        selectedCountLive.setValue(0);
        shareModeLive.setValue(shareMode);
    }

    /** The messages shown, without empty entries. */
    public final List<ChatItemBean> currentMessages() {
        ArrayList<ChatItemBean> result = new ArrayList<>();
        for (ChatItemBean item : snapshotMessages()) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
