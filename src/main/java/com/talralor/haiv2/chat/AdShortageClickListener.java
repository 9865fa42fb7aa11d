/*
 * On click, logs "Privilege_Shortage_Ad_Click" with the asset type and chat id, dismisses the
 * dialog, and then calls AdManager.showRewardedAd. That call gets the activity and a ChatAdTask
 * that holds this listener with mode 1, so the task can read the stored response, chat id and
 * source.
 */
package com.talralor.haiv2.chat;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import analytics.EventLogger;

import app.chat.adapter.MessageActionListener;

import androidx.appcompat.app.AlertDialog;

import com.talralor.haiv2.ad.AdManager;
import com.talralor.haiv2.ad.UserAdQuotaData;
import com.talralor.haiv2.chat.data.UserLimitSocketResp;

import analytics.AnalyticsTracker;

public final class AdShortageClickListener implements View.OnClickListener {
    public final UserLimitSocketResp resp;
    public final String chatId;
    public final Dialog dialog;
    public final AppCompatActivity activity;
    public final MessageActionListener chatActivity;
    public final String source;

    /**
     * The chat activity comes in twice, once stored as the AppCompatActivity handed to the ad call
     * and once as the MessageActionListener; the AlertDialog is kept as a plain Dialog.
     */
    public AdShortageClickListener(UserLimitSocketResp resp, String chatId, AlertDialog dialog, ChatDetailActivity activity, ChatDetailActivity chatActivity, String source) {
        this.resp = resp;
        this.chatId = chatId;
        this.dialog = dialog;
        this.activity = activity;
        this.chatActivity = chatActivity;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        EventLogger event = com.google.android.material.datepicker.f_2.n("Privilege_Shortage_Ad_Click", "event_name");
        event.addParam(resp.assetType, "type");
        AnalyticsTracker.addParamAndSend(event, chatId, "chatId");
        // The dismiss runs before the ad request, so the dialog is closed whatever the ad call
        // then does.
        dialog.dismiss();
        UserAdQuotaData quotaData = AdManager.quotaData;
        ChatAdTask msg = new ChatAdTask(this, 1);
        AdManager.showRewardedAd(activity, msg);
    }
}
