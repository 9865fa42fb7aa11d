/*
 * Click handler for the buttons of the character info form, one mode per button. Mode 0 logs and
 * opens the clear dialog, 1 logs and auto-generates, 2 shows the full tag sheet, 3 calls m1_2.O, 4
 * logs and moves on to CreateCharacterVoiceActivity, 5 expands or collapses a section, and any
 * other mode sends the back event and finishes. Logged events carry the createId and base agent id
 * of the shared AgentCreateManager draft.
 */
package com.talralor.haiv2.agent.create;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.wq0;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.datepicker.f_2;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.databinding.ActivityUgcCreateCharacterBinding;
import com.talralor.haiv2.databinding.UgcDiglogCreateCharacterClearBinding;

import app.agentcreate.AgentCreateManager;
import analytics.EventLogger;
import androidx.appcompat.app.AlertDialog;
import app.analytics.DispatchRunnable;
import analytics.AnalyticsTracker;

public final class CreateCharacterClickListener implements View.OnClickListener {
    public final UgcCreateCharacterActivity activity;
    public final int mode;

    public CreateCharacterClickListener(UgcCreateCharacterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UgcCreateCharacterActivity activity = this.activity;
        switch (mode) {
            case 0:
                EventLogger eventLogger = f_2.n("Create_Character_Userinfo_Clear_Click", "event_name");
                eventLogger.addParam(AgentCreateManager.getInstance().getCreateId(), "createId");
                eventLogger.addParam(AgentCreateManager.getInstance().draft.baseAgentId, "agentBaseId");
                eventLogger.build().send();

                wq0 builder = new wq0(activity);
                UgcDiglogCreateCharacterClearBinding binding = UgcDiglogCreateCharacterClearBinding.inflate(LayoutInflater.from(activity));

// Show the dialog
                AlertDialog dialog = builder.e();
                // The dialog is shown first and its window content is set afterwards, so the
                // custom layout takes the place of what the builder created.
                dialog.show();
                // A fully transparent background leaves only the custom layout's own background
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                dialog.getWindow().setContentView(binding.getRoot());

// Set up click listeners for the dialog actions
                binding.tvRetry.setOnClickListener(new CharacterClearDialogListener(activity, dialog, 0));
                // Retry maps to mode 0 (generate) and clear to mode 1 in
                // CharacterClearDialogListener; cancel only dismisses.
                binding.tvClear.setOnClickListener(new CharacterClearDialogListener(activity, dialog, 1));
                binding.tvCancel.setOnClickListener(new DialogDismissListener(dialog, 0));

                // Set the custom width
                Window window = dialog.getWindow();
                // getWindow can return null, so width is changed only when a window exists;
                // attributes are copied first so that only width differs.
                if (window != null) {
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(window.getAttributes());

                    // Example: if m3_2.w returns 1080 and m1_2.D(activity, 32) returns 84, the
                    // width is 1080 - 2 * 84 = 912.
                    params.width = m3_2.w(activity) - m1_2.D(activity, 32) * 2;
                    window.setAttributes(params);
                }
                break;

            case 5:
                // Toggle the expandable section
                ActivityUgcCreateCharacterBinding binding2 = activity.binding;
                // States 2 and 3 lead to collapsing; any other state expands the section.
                boolean isExpanded = binding2.expandableLayout.state == 2
                        || binding2.expandableLayout.state == 3;

                if (isExpanded) {
                    binding2.ivExpand.setSelected(false);
                    activity.binding.expandableLayout.setExpanded(false, true);
                } else {
                    binding2.ivExpand.setSelected(true);
                    activity.binding.expandableLayout.setExpanded(true, false);
                    // The runnable is posted to the scroll view so it runs after this click
                    // returns, once the expand has been requested.
                    activity.binding.nestedScrollview.post(new DispatchRunnable(this, 6));
                }
                break;

            case 3:
                m1_2.O(activity);

                break;

            case 1:
                EventLogger eventLogger1 = f_2.n("Create_Character_Userinfo_Generate_Click", "event_name");
                eventLogger1.addParam(AgentCreateManager.getInstance().getCreateId(), "createId");
                AnalyticsTracker.addParamAndSend(eventLogger1, AgentCreateManager.getInstance().draft.baseAgentId, "agentBaseId");
                int DEFAULT_VALUE2 = UgcCreateCharacterActivity.DEFAULT_VALUE;
                // This is the same call that the clear dialog's retry button makes.
                activity.autoGenerate();
                break;

            case 4:
                EventLogger eventLogger2 = f_2.n("Create_Character_Userinfo_Next_Click", "event_name");
                eventLogger2.addParam(AgentCreateManager.getInstance().getCreateId(), "createId");
                eventLogger2.addParam(AgentCreateManager.getInstance().draft.baseAgentId, "agentBaseId");
                eventLogger2.build().send();
                activity.startActivity(new Intent(activity, CreateCharacterVoiceActivity.class));
                break;

            case 2:
                UgcCreateCharacterActivity.showAllTagsSheet(activity);
                break;

            default:
                // Any mode not listed above, including unknown values, ends the screen through the
                // back path.
                UgcCreateCharacterActivity.sendBackEventAndFinish(activity);
        }
    }

}
