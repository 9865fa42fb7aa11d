/*
 * Handles the two action buttons of the dialog opened by the character form's clear button. Mode 0
 * logs a generate click, asks the activity to auto-generate and closes the dialog. Any other mode
 * logs a clear click, empties the saved draft and refreshes the form from it before closing.
 */
package com.talralor.haiv2.agent.create;

import android.app.Dialog;
import android.view.View;

import app.agentcreate.AgentCreateManager;
import analytics.EventLogger;
import androidx.appcompat.app.AlertDialog;
import analytics.AnalyticsTracker;

public final class CharacterClearDialogListener implements View.OnClickListener {
    public final UgcCreateCharacterActivity activity;
    public final Dialog dialog;
    public final int mode;

    public CharacterClearDialogListener(UgcCreateCharacterActivity activity, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog;
        UgcCreateCharacterActivity activity;

        switch (mode) {
            default:
                int DEFAULT_VALUE3 = UgcCreateCharacterActivity.DEFAULT_VALUE;
                activity = this.activity;
                dialog = this.dialog;

                EventLogger eventLogger = new EventLogger();
                eventLogger.addParam("Create_Character_Userinfo_Pop_Clear_Click", "event_name");
                eventLogger.addParam(AgentCreateManager.getInstance().getCreateId(), "createId");
                AnalyticsTracker.addParamAndSend(eventLogger, AgentCreateManager.getInstance().draft.baseAgentId, "agentBaseId");
                // All five draft fields are set to null; restoreDraftFields runs next so the
                // on-screen fields are refilled from the now empty draft, which would otherwise
                // keep showing the old text.
                UgcCreateCharacterActivity.saveDraft(null, null, null, null, null);
                activity.restoreDraftFields();
                dialog.dismiss();

                return;

            case 0:
                int DEFAULT_VALUE = UgcCreateCharacterActivity.DEFAULT_VALUE;
                activity = this.activity;
                dialog = this.dialog;

                EventLogger eventLogger2 = new EventLogger();
                eventLogger2.addParam("Create_Character_Userinfo_Pop_Generate_Click", "event_name");
                eventLogger2.addParam(AgentCreateManager.getInstance().getCreateId(), "createId");
                eventLogger2.addParam(AgentCreateManager.getInstance().draft.baseAgentId, "agentBaseId");
                eventLogger2.build().send();
                // autoGenerate is called before dismiss, so generation starts while the dialog is
                // still on screen.
                activity.autoGenerate();
                dialog.dismiss();

                return;
        }
    }
}
