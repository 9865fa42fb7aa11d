/*
 * Handles clicks on the character preview screen, with one class serving several buttons told
 * apart only by the action code fixed at construction. Code 0 asks the activity to confirm exit.
 * Code 1 logs an edit event and opens the image-edit screen after marking the shared create
 * manager as being in draft edit mode. Any other code logs a confirm event, shows loading and
 * publishes the view model's agent through the same singleton manager.
 */
package com.talralor.haiv2.agent.create;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.agentcreate.AgentCreateManager;
import analytics.EventLogger;

import com.talralor.haiv2.agent.create.data.AgentCreateBean;

public final class UgcPreviewClickListener implements View.OnClickListener {
    public final int action;
    public final UgcPreviewActivity activity;

    public UgcPreviewClickListener(UgcPreviewActivity ugcPreviewActivity, int action) {
        this.action = action;
        this.activity = ugcPreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        final UgcPreviewActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.confirmExit();
                return;
            case 1:
                // Both analytics events carry the current create id and the draft's base agent id,
                // read from the manager at click time.
                EventLogger editEvent = com.google.android.material.datepicker.f_2.n("Create_Character_Preview_Edit_Click", "event_name");
                editEvent.addParam(AgentCreateManager.getInstance().getCreateId(), "createId");
                editEvent.addParam(AgentCreateManager.getInstance().draft.baseAgentId, "agentBaseId");
                editEvent.build().send();
                // Setting pendingId before starting the edit screen lets that screen find the mode
                // already in place when it starts.
                AgentCreateManager.getInstance().pendingId = "DraftEditMode";
                Context context = view.getContext();
                int defaultValue = UgcEditImageActivity.DEFAULT_VALUE;
                context.startActivity(new Intent(context, UgcEditImageActivity.class));
                return;
            // Every code other than 0 and 1 lands here, so an unexpected code publishes rather
            // than doing nothing.
            default:
                AgentCreateBean draft = AgentCreateManager.getInstance().draft;
                EventLogger confirmEvent = com.google.android.material.datepicker.f_2.n("Create_Character_Preview_Confirmed_Click", "event_name");
                confirmEvent.addParam(AgentCreateManager.getInstance().getCreateId(), "createId");
                confirmEvent.addParam(draft.baseAgentId, "agentBaseId");
                confirmEvent.build().send();
                // Loading is shown before publishing starts; the observer registered next, built
                // with code 2, receives the publish result with the activity as owner.
                activity.showLoading(true);
                AgentCreateManager.getInstance().publishAgent(activity.viewModel.agent).observe(activity, new BalanceChangeListener(this, 2));
                return;
        }
    }
}
