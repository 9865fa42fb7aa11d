/*
 * Ad reward callback: execute() switches on kind and casts target to match it, 0 to a
 * ChatDetailActivity, 1 to an AdShortageClickListener and anything else to a CharacterFragment2,
 * so a mismatched pair throws ClassCastException. Each branch requests an ad through
 * AdManager.requestAd under a placement key and observes the result with the owner object.
 */
package com.talralor.haiv2.chat;

import com.google.android.material.datepicker.f_2;
import com.talralor.haiv2.ad.AdManager;
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter;
import com.talralor.haiv2.chat.data.UserLimitSocketResp;

import app.ui.actions.ActionLambda;
import analytics.AnalyticsTracker;
import ads.RewardListener;
import character.CharacterFragment2;
import analytics.EventLogger;
import app.chat.adapter.MessageActionListener;

public final class ChatAdTask implements RewardListener {
    public final int kind;
    public final Object target;

    public ChatAdTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                // The event is sent before the ad is requested, so it goes out even if no ad
                // follows.
                EventLogger event = f_2.n("Chat_Auto_Ad", "event_name");
                ChatDetailActivity activity = (ChatDetailActivity) this.target;
                event.addParam(((AgentChatViewModel) activity.getViewModel()).getChatId(), "chatId");
                event.build().send();
                AdManager.requestAd("chat_round_ads").observe(activity, new ObserverFunctionAdapter(8, new ChatDetailLambda(activity, 7)));
                return;
            case 1:
                AdShortageClickListener clickListener = (AdShortageClickListener) this.target;
                MessageActionListener messageActionListener = clickListener.chatActivity;
                UserLimitSocketResp resp = clickListener.resp;
                // The ad is requested only when both the chat activity and the source are present;
                // the completion event below is built either way.
                if (messageActionListener != null) {
                    ChatDetailActivity detailActivity = (ChatDetailActivity) messageActionListener;
                    String str = clickListener.source;
                    if (str != null) {
                        AdManager.requestAd(str).observe(detailActivity, new ObserverFunctionAdapter(8, new UserLimitCallback(resp, detailActivity)));
                    }
                }
                // This event is tagged with the response's asset type and the listener's chat id.
                EventLogger completeEvent = f_2.n("Privilege_Ad_Complete", "event_name");
                completeEvent.addParam(resp.assetType, "type");
                AnalyticsTracker.addParam(completeEvent, clickListener.chatId, "chatId");
                return;
            default:
                // Any kind other than 0 or 1 lands here; the placement key is fixed and target is
                // used only as the observer owner.
                AdManager.requestAd("character_cut_wait_time_ads").observe((CharacterFragment2) this.target, new ObserverFunctionAdapter(20, ActionLambda.Companion.getLogPrivilegeAd()));
                return;
        }
    }
}
