package app.share;

import android.app.Dialog;
import android.view.View;

import com.talralor.haiv2.chat.AgentChatViewModel;
import com.talralor.haiv2.chat.ChatActionTarget;
import com.talralor.haiv2.databinding.CommonDialogDiamondCostConfirmBinding;

import app.log.SecureStore;

/**
 * The confirm button of a cost dialog (kind 1: the chat's voice and picture prompts). The dialog
 * closes; a ticked "next time" row stops the prompt for that action; then the action runs:
 * ChatActionTarget opCode 1 plays the message's voice, opCode 0 asks for its picture.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Object target;
    public final Object binding;

    public ConfirmClickListener(int kind, Dialog dialog, Object target, Object binding) {
        this.kind = kind;
        this.dialog = dialog;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            CommonDialogDiamondCostConfirmBinding costBinding = (CommonDialogDiamondCostConfirmBinding) binding;
            ChatActionTarget action = (ChatActionTarget) target;
            dialog.dismiss();
            // The row is hidden when the dialog offers no "next time" choice.
            boolean skipNextTime = costBinding.llShowOnce.getVisibility() == View.VISIBLE
                    && costBinding.ivCheck.isSelected();
            AgentChatViewModel viewModel = (AgentChatViewModel) action.activity.getViewModel();
            if (action.opCode == 1) {
                if (skipNextTime) {
                    SecureStore.userStore.putSecure(false, "shouldShowPlayVoiceCostConfirm");
                }
                if (action.chatItem != null) {
                    viewModel.playVoice(action.chatItem);
                }
            } else {
                if (skipNextTime) {
                    SecureStore.userStore.putSecure(false, "shouldShowChatTextToImageCostConfirm");
                }
                if (action.chatItem != null) {
                    viewModel.sendImageRequest(action.chatItem);
                }
            }
        }
    }
}
