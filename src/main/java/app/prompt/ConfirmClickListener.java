/*
 * Click handler for a BottomSheetDialog button: every action dismisses the dialog, and action 0
 * also adopts the view model's originalText as the generated content.
 */
package app.prompt;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final PromptCreateFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public ConfirmClickListener(PromptCreateFragment fragment, com.google.android.material.bottomsheet.BottomSheetDialog dialog, int i) {
        super();
        this.action = i;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = action;
        AppCompatDialog dialogHost = this.dialog;
        switch (i) {
            case 0:
                dialogHost.dismiss();
                CreatePromptViewModel viewModel = this.fragment.viewModel;
                // originalText is stored as gptContent and posted to userContentLive in one step,
                // so the gptContent later put into the creation params matches what observers
                // show; a null originalText passes through as null.
                String adopted = viewModel.originalText;
                viewModel.gptContent = adopted;
                viewModel.userContentLive.setValue(adopted);
                return;
            default:
                dialogHost.dismiss();
                return;
        }
    }
}
