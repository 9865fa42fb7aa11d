/*
 * Dismiss handler shared by several dialogs, with mode picking what else happens. Every mode
 * closes the dialog, some log an event first, and mode 4 also opens MyAssetsActivity. Modes 0, 2,
 * 5 and 6, and any unlisted value, only dismiss.
 */
package com.talralor.haiv2.agent.create;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.datepicker.f_2;
import com.talralor.haiv2.pay.MyAssetsActivity;

import app.agentcreate.AgentCreateManager;
import analytics.EventLogger;
import analytics.AnalyticsTracker;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (mode) {
            case 1:
                int DEFAULT_VALUE = UgcPreviewActivity.DEFAULT_VALUE;
                // Mode 1 records the end of character creation with type "quit", plus the draft's
                // createId and base agent id.
                EventLogger eventLogger = f_2.n("Create_Character_Create_Over", "event_name");
                eventLogger.addParam(AgentCreateManager.getInstance().getCreateId(), "createId");
                eventLogger.addParam("quit", "type");
                eventLogger.addParam(AgentCreateManager.getInstance().draft.baseAgentId, "agentBaseId");
                eventLogger.build().send();
                dialog.dismiss();
                break;
            case 0:
                int DEFAULT_VALUE2 = UgcCreateCharacterActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                // Modes 3, 7, 8 and 9 each send a single event_name before closing.
                EventLogger eventLogger2 = new EventLogger();
                eventLogger2.addParam("Chat_Voice_Speak_Lack_Cancel", "event_name");
                eventLogger2.build().send();
                dialog.dismiss();
                break;
            case 4:
                // Unlike the other logging modes, mode 4 sends through AnalyticsTracker.sendEvent.
                AnalyticsTracker.sendEvent("Chat_Voice_Speak_Lack_Buy", "event_name");
                // The assets screen is started from the clicked view's context, and then the
                // dialog is closed.
                MyAssetsActivity.Companion.start(view.getContext());
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                EventLogger eventLogger3 = new EventLogger();
                eventLogger3.addParam("Dream_RegenPopup_Cancel", "event_name");
                eventLogger3.build().send();
                dialog.dismiss();
                break;
            case 8:
                EventLogger eventLogger4 = new EventLogger();
                eventLogger4.addParam("Diamond_Low_Cancel", "event_name");
                eventLogger4.build().send();
                dialog.dismiss();
                break;
            case 9:
                EventLogger eventLogger5 = new EventLogger();
                eventLogger5.addParam("Click_Challenge_Fail_Cancel", "event_name");
                eventLogger5.build().send();
                dialog.dismiss();
                break;
            // Unknown modes still close the dialog, so no mode leaves it open.
            default:
                dialog.dismiss();
        }
    }
}
