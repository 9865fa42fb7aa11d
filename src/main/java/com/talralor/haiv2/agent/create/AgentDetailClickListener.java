/*
 * Click handler for the private-agent detail screen, where mode picks the button. Mode 0 logs an
 * edit click and opens a bottom sheet menu whose edit, delete and share rows each get an
 * AgentActionClickListener tied to the same dialog. Any other mode logs a chat click and passes
 * the activity and the agent's base id to u0_2.o. Both paths read the agent from the activity's
 * view model, so it must be set before a click.
 */
package com.talralor.haiv2.agent.create;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.datepicker.f_2;
import com.talralor.haiv2.chat.ChatDetailActivity;
import com.talralor.haiv2.databinding.BottomSheetUgcAgentMenuBinding;

import dialog.ActionDialog;
import analytics.AnalyticsTracker;
import app.imageutil.ImageUtils;

public final class AgentDetailClickListener implements View.OnClickListener{
    public final UgcAgentDetailActivity activity;
    public final int mode;

    public AgentDetailClickListener(UgcAgentDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            default:
                AnalyticsTracker.addParamAndSend(f_2.n("Me_Private_Agent_Chat_Click", "event_name"), activity.viewModel.agent.baseAgentId, "agentBaseId");
                int DEFAULT_VALUE2 = ChatDetailActivity.DEFAULT_ID;
                androidx.fragment.app.u0_2.o(activity, null, activity.viewModel.agent.baseAgentId);
                break;
            case 0:
                AnalyticsTracker.addParamAndSend(f_2.n("Me_Private_Agent_Edit_Click", "event_name"), activity.viewModel.agent.baseAgentId, "agentBaseId");
                int DEFAULT_VALUE = UgcAgentDetailActivity.DEFAULT_VALUE;
                ActionDialog ugcAgentMenuDialog = new ActionDialog(activity);
                BottomSheetUgcAgentMenuBinding menuBinding = BottomSheetUgcAgentMenuBinding.inflate(activity.getLayoutInflater());
                ugcAgentMenuDialog.setContentView(menuBinding.getRoot());
                // Let the sheet grow up to the full screen height
                int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
                BottomSheetBehavior behavior = ugcAgentMenuDialog.getBehavior();
                behavior.setMaxHeight(heightPixels);
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the menu opens fully instead
                // of peeking; with dragging off, the sheet cannot be swiped down.
                behavior.setState(3);
                behavior.setDraggable(false);
                // Modes 0, 1 and 2 select edit, delete and share; each listener is given the
                // dialog along with the activity.
                ImageUtils.setSafeClickListener(menuBinding.rlEdit, new AgentActionClickListener(activity, ugcAgentMenuDialog, 0));
                ImageUtils.setSafeClickListener(menuBinding.rlDelete, new AgentActionClickListener(activity, ugcAgentMenuDialog, 1));
                ImageUtils.setSafeClickListener(menuBinding.rlShare, new AgentActionClickListener(activity, ugcAgentMenuDialog, 2));
                ugcAgentMenuDialog.show();
                break;
        }
    }
}
