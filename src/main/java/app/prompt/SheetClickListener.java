/*
 * Handles the three buttons of the bottom sheet built in PromptClickListener action 6, switching
 * the keyword field between locked and editable states around calls to
 * PromptCreateFragment.optimizePrompt.
 */
package app.prompt;

import android.view.View;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.databinding.BottomSheetUgcOptPromptBinding;

public final class SheetClickListener implements View.OnClickListener {
    public final int action;
    public final PromptCreateFragment fragment;
    public final BottomSheetUgcOptPromptBinding binding;

    public SheetClickListener(PromptCreateFragment fragment, BottomSheetUgcOptPromptBinding inflate, int i) {
        super();
        this.action = i;
        this.fragment = fragment;
        this.binding = inflate;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        PromptCreateFragment fragment = this.fragment;
        BottomSheetUgcOptPromptBinding binding = this.binding;
        switch (i) {
            case 0:
                // Action 0 makes the field unfocusable by focus and by touch, then runs
                // optimizePrompt on the sheet.
                m1_2.P(binding.etPromptKeyword);
                binding.etPromptKeyword.setFocusable(false);
                binding.etPromptKeyword.setFocusableInTouchMode(false);
                PromptCreateFragment.optimizePrompt(fragment, binding);
                return;
            case 1:
                // Action 1 returns to editing: the field becomes focusable again, the loading
                // image and the bottom bar are GONE, and only the tvOptPrompt button of these
                // shows.
                binding.etPromptKeyword.setFocusable(true);
                binding.etPromptKeyword.setFocusableInTouchMode(true);
                binding.ivImageLoading.setVisibility(8);
                binding.clBottom.setVisibility(8);
                binding.tvOptPrompt.setVisibility(0);
                binding.tvSwitchEdit.setVisibility(8);
                return;
            default:
                // Any other action reruns optimizePrompt without changing focus, so a field locked
                // by action 0 stays locked.
                PromptCreateFragment.optimizePrompt(fragment, binding);
                return;
        }
    }
}
