/*
 * On click, logs "Privilege_Shortage_Haistore_Click" with the asset type, chat id and chat type.
 * It then opens MyAssetsActivity and dismisses the dialog.
 */
package com.talralor.haiv2.chat;

import android.app.Dialog;
import android.view.View;

import analytics.EventLogger;

import androidx.appcompat.app.AlertDialog;

import com.talralor.haiv2.chat.data.UserLimitSocketResp;
import com.talralor.haiv2.pay.MyAssetsActivity;

import analytics.AnalyticsTracker;

public final class ShortageStoreClickListener implements View.OnClickListener {
    public final UserLimitSocketResp resp;
    public final String chatId;
    public final String chatType;
    public final Dialog dialog;

    public ShortageStoreClickListener(UserLimitSocketResp resp, String chatId, String chatType, AlertDialog dialog) {
        this.resp = resp;
        this.chatId = chatId;
        this.chatType = chatType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EventLogger event = com.google.android.material.datepicker.f_2.n("Privilege_Shortage_Haistore_Click", "event_name");
        event.addParam(resp.assetType, "type");
        event.addParam(chatId, "chatId");
        AnalyticsTracker.addParamAndSend(event, chatType, "chatType");
        // The activity starts from the clicked view's context, so the listener keeps no activity
        // reference, and the dialog is dismissed only after the start call returns.
        MyAssetsActivity.Companion.start(view.getContext());
        dialog.dismiss();
    }
}
