package app.prompt;

import android.view.View;

import appbar.h0_2;

/**
 * Confirm button of the optimisation sheet. Every action dismisses the dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final PromptCreateFragment fragment;
    public final va.h_2 dialog;

    public ConfirmClickListener(PromptCreateFragment fragment, va.h_2 dialog, int i) {
        super();
        this.action = i;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = action;
        h0_2 dialogHost = this.dialog;
        switch (i) {
            case 0:
                dialogHost.dismiss();
                CreatePromptViewModel viewModel = this.fragment.viewModel;
                // Adopts originalText both as gptContent and as the displayed prompt, after the
                // dialog is dismissed.
                String adopted = viewModel.originalText;
                viewModel.gptContent = adopted;
                viewModel.userContentLive.j(adopted);
                return;
            default:
                dialogHost.dismiss();
                return;
        }
    }
}
