/*
 * Click handler for dialog buttons reached through a ChallengeObserver. Mode 0 refreshes the
 * diamond balance and closes the chat activity. Any other mode starts a new ChallengeChatActivity
 * with the current session's start time, session id and diamond flag, then finishes the current
 * one.
 */
package app.challenge.chat;

import android.view.View;

import com.talralor.haiv2.roleplay.challenge.ChallengeChatActivity;

import app.diamond.DiamondManager;

public final class ChallengeDialogClickListener implements View.OnClickListener {
    //变量
    public final int mode;
    public final ChallengeObserver host;

    //构造方法
    public ChallengeDialogClickListener(ChallengeObserver host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    //点击事件
    @Override
    public final void onClick(View view) {
        ChallengeObserver challengeObserver;
        int mode = this.mode;
        ChallengeObserver host = this.host;
        ChallengeChatActivity activity;
        switch (mode) {
            case 0:
                challengeObserver = host;
                DiamondManager.refreshDiamond();
                challengeObserver.activity.finish();
                break;
            default:
                challengeObserver = host;
                activity = challengeObserver.activity;
                ChallengeChatViewModel viewModel = activity.viewModel;
                // start() runs before finish(), so the current activity is still alive as the
                // launch context.
                ChallengeChatActivity.start(activity, viewModel.startTime, viewModel.sessionId, viewModel.canEarnDiamond);
                challengeObserver.activity.finish();
        }
    }
}
