package presenter;

import android.view.View;

import com.talralor.haiv2.bridelia.data.BrideLiaMsgBean;
import com.talralor.haiv2.bridelia.data.BrideLiaUserOptions;

import adapter.ChallengeAdapter;
import adapter.ItemClickHandler;
import app.bridelia.BrideLiaChatFragment;
import app.bridelia.BrideLiaViewModel;
import logconfig.LogConfig;
import logwriter.LogWriter;

/**
 * Row taps of a list; kind 17 is the story's choice list: picking an option says it as the
 * player's line and plays the branch it leads to; picking the player's pending line says it and
 * goes on with the story.
 */
public final class PurchaseItemPresenter implements ItemClickHandler {
    public final Object owner;
    public final Object adapter;
    public final int kind;

    public PurchaseItemPresenter(Object owner, Object adapter, int kind) {
        this.owner = owner;
        this.adapter = adapter;
        this.kind = kind;
    }

    /** The app logger's presenter (AppLogger): owner holds the writers, adapter the config. */
    public PurchaseItemPresenter(LogWriter[] writers, LogConfig config) {
        this(writers, config, -1);
    }

    @Override
    public final void onItemClick(ChallengeAdapter list, View view, int position) {
        BrideLiaViewModel viewModel = ((BrideLiaChatFragment) owner).viewModel;
        Object item = list.getCurrentList().get(position);
        BrideLiaMsgBean line;
        if (item instanceof BrideLiaUserOptions) {
            BrideLiaUserOptions option = (BrideLiaUserOptions) item;
            line = new BrideLiaMsgBean();
            line.type = "client";
            line.message = option.message;
            line.createAt = System.currentTimeMillis();
            viewModel.optionsLiveData.setValue(null);
            viewModel.chatMessages.add(line);
            viewModel.newMsgLiveData.setValue(line);
            viewModel.loadBranch(option.branchId);
        } else {
            line = (BrideLiaMsgBean) item;
            viewModel.userChatLiveData.setValue(null);
            viewModel.chatMessages.add(line);
            viewModel.newMsgLiveData.setValue(line);
            viewModel.popNextMsg();
        }
    }
}
