/*
 * Click handler whose action number picks what a PromptCreateFragment button does: validate the
 * prompt, remove a selected role, open the role sheet, open an editing bottom sheet, or leave the
 * screen. Each case reads the fragment's viewModel and binding at click time, not at construction.
 */
package app.prompt;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.create.prompt.RoleItem;
import com.talralor.haiv2.databinding.BottomSheetUgcOptPromptBinding;

import analytics.EventLogger;
import app.dispatch.TraceHandler;
import app.imageutil.ImageUtils;
import network.ApiFactory;
import analytics.Analytics;

import java.util.ArrayList;
import java.util.HashMap;

public final class PromptClickListener implements View.OnClickListener {
    public final int action;
    public final PromptCreateFragment fragment;

    public PromptClickListener(PromptCreateFragment fragment, int i) {
        super();
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        PromptCreateFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                CreatePromptViewModel viewModel = fragment.viewModel;
                String prompt = fragment.binding.etPrompt.getRawText();
                TraceHandler apiService = viewModel.apiService;
                HashMap<String, Object> map = new HashMap<>();
                map.put("text", prompt);
                // Sends the editor's raw text under "text", and the result goes to ResultCallback
                // with 6 rather than being handled here.
                ApiFactory.applySchedulers(((PromptApi) apiService.target).validatePromptText(map)).subscribe(new ResultCallback(viewModel, 6));
                return;
            }
            case 1: {
                CreatePromptViewModel viewModel = fragment.viewModel;
                ArrayList selectedRoles = viewModel.selectedRoles;
                // Removes the first selected role, so at least one must be selected or get(0)
                // throws. remove(Object) drops the first equal entry; the list is then reposted
                // and the available roles are recomputed.
                selectedRoles.remove((RoleItem) selectedRoles.get(0));
                viewModel.selectedRolesLive.setValue(selectedRoles);
                viewModel.updateAvailableRoles();
                return;
            }
            case 2: {
                CreatePromptViewModel viewModel = fragment.viewModel;
                ArrayList selectedRoles = viewModel.selectedRoles;
                // Same as case 1 for the second slot; it needs two selected roles, or get(1)
                // throws.
                selectedRoles.remove((RoleItem) selectedRoles.get(1));
                viewModel.selectedRolesLive.setValue(selectedRoles);
                viewModel.updateAvailableRoles();
                return;
            }
            case 3:
                PromptCreateFragment.showRoleSelectSheet(fragment);
                return;
            case 4:
                PromptCreateFragment.showRoleSelectSheet(fragment);
                return;
            case 5:
                m1_2.O(fragment.getActivity());
                return;
            case 6: {
                int index = PromptCreateFragment.DEFAULT_INDEX;
                // Builds a bottom sheet that may grow to the full screen height, opens expanded
                // (state 3) and cannot be dragged, with its keyword field prefilled from the
                // prompt text.
                com.google.android.material.bottomsheet.BottomSheetDialog actionDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(fragment.getContext());
                BottomSheetUgcOptPromptBinding sheetBinding = BottomSheetUgcOptPromptBinding.inflate(fragment.getLayoutInflater());
                actionDialog.setContentView(sheetBinding.getRoot());
                int heightPixels = fragment.getResources().getDisplayMetrics().heightPixels;
                BottomSheetBehavior bottomSheetBehavior = actionDialog.getBehavior();
                bottomSheetBehavior.setMaxHeight(heightPixels);
                bottomSheetBehavior.setState(3);
                bottomSheetBehavior.setDraggable(false);
                sheetBinding.etPromptKeyword.requestFocus();
                sheetBinding.etPromptKeyword.setText(fragment.binding.etPrompt.getRawText());
                actionDialog.show();
                // Listeners are attached after show(): tvOptPrompt, tvSwitchEdit and tvRedo go to
                // SheetClickListener actions 0, 1 and 2, and tvConfirm goes to
                // ConfirmClickListener action 0, which dismisses this dialog.
                ImageUtils.setSafeClickListener(sheetBinding.tvOptPrompt, new SheetClickListener(fragment, sheetBinding, 0));
                ImageUtils.setSafeClickListener(sheetBinding.tvSwitchEdit, new SheetClickListener(fragment, sheetBinding, 1));
                ImageUtils.setSafeClickListener(sheetBinding.tvRedo, new SheetClickListener(fragment, sheetBinding, 2));
                ImageUtils.setSafeClickListener(sheetBinding.tvConfirm, new ConfirmClickListener(fragment, actionDialog, 0));
                return;
            }
            default: {
                // Any other action finishes the activity and logs the Create_AIGenerate_1_back
                // event.
                fragment.getActivity().finish();
                int index = PromptCreateFragment.DEFAULT_INDEX;
                EventLogger event = Analytics.event("Create_AIGenerate_1_back");
                event.addParam("AIGenerate", "source");
                event.build().send();
                return;
            }
        }
    }
}
