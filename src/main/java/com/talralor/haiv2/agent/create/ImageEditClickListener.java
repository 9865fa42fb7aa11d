/*
 * Click handler for the image step of agent creation, one mode per button. Mode 0 closes the
 * screen, mode 1 logs a generate click and opens CreateCharacterImageActivity, and any other mode
 * logs a next click and opens UgcCreateCharacterActivity. Both logged events carry the createId
 * and base agent id of the shared AgentCreateManager draft.
 */
package com.talralor.haiv2.agent.create;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.datepicker.f_2;

import app.agentcreate.AgentCreateManager;
import analytics.EventLogger;

public final class ImageEditClickListener implements View.OnClickListener {
    public final UgcEditImageActivity activity;
    public final int mode;

    public ImageEditClickListener(UgcEditImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EventLogger eventLogger;

        switch (mode) {
            default:
                eventLogger = f_2.n("Me_Private_Agent_Next_Click", "event_name");
                eventLogger.addParam(AgentCreateManager.getInstance().getCreateId(), "createId");
                eventLogger.addParam(AgentCreateManager.getInstance().draft.baseAgentId, "agentBaseId");
                eventLogger.build().send();

                Context context = view.getContext();
                int DEFAULT_VALUE = UgcCreateCharacterActivity.DEFAULT_VALUE;
                // Started from the clicked view's context; the intent carries no extras.
                context.startActivity(new Intent(context, UgcCreateCharacterActivity.class));
                return;

            case 1:
                eventLogger = f_2.n("Me_Private_Agent_Generate_Click", "event_name");
                eventLogger.addParam(AgentCreateManager.getInstance().getCreateId(), "createId");
                eventLogger.addParam(AgentCreateManager.getInstance().draft.baseAgentId, "agentBaseId");
                eventLogger.build().send();

                this.activity.startActivity(new Intent(view.getContext(), CreateCharacterImageActivity.class));
                return;

            case 0:
                // Mode 0 only finishes, without logging an event.
                this.activity.finish();
        }
    }

}
