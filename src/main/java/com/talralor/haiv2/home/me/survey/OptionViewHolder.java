/*
 * Renders one option row: its text, its check icon and an optional input field whose edits are
 * written back to the bound option. Holders are recycled, so each bind first detaches the watcher
 * made for the previous option, then fills the field, then attaches a fresh watcher for the new
 * option.
 */
package com.talralor.haiv2.home.me.survey;

import android.view.View;

import androidx.appcompat.widget.f2_2;

import com.talralor.haiv2.base.BaseViewHolder;
import com.talralor.haiv2.databinding.ItemSurveyOptionBinding;

import app.imageutil.ImageUtils;

public final class OptionViewHolder extends BaseViewHolder {

    public final OptionAdapterDelegate adapterDelegate;
    public final ItemSurveyOptionBinding binding;
    public OptionInputWatcher textWatcher;

    public OptionViewHolder(OptionAdapterDelegate delegate, ItemSurveyOptionBinding binding) {
        super(binding.getRoot());
        this.adapterDelegate = delegate;
        this.binding = binding;
    }

    @Override
    public final void onBindData(Object data) {
        final SurveyBean.QuestionsDTO.OptionsDTO option = (SurveyBean.QuestionsDTO.OptionsDTO) data;
        // Removing the old watcher before setText keeps the text loaded for the new option from
        // being written into the previous option's userInput.
        if (textWatcher != null) {
            binding.etOptionUserInput.removeTextChangedListener(textWatcher);
        }
        ImageUtils.setSafeClickListener(binding.llOption, new OptionClickListener(this, option));
        new f2_2(binding.etOptionUserInput);
        binding.etOptionUserInput.setText(option.userInput);
        textWatcher = new OptionInputWatcher(this, option);
        binding.etOptionUserInput.addTextChangedListener(textWatcher);
        binding.tvOptionContent.setText(option.content);
        binding.ivCheck.setSelected(option.selected);
        // The input field shows only for an "input" option that is selected and has otherRequired
        // set. otherRequired is unboxed here, so it must be non-null when the option is selected,
        // and type must be non-null for equals. Every other case hides the field, so a recycled
        // row does not keep a field from an earlier bind.
        if (option.type.equals("input")) {
            if (option.selected && option.otherRequired) {
                binding.etOptionUserInput.setVisibility(View.VISIBLE);
                binding.etOptionUserInput.setHint(option.description);
            } else {
                binding.etOptionUserInput.setVisibility(View.GONE);
            }
        } else if (option.type.equals("normal")) {
            binding.etOptionUserInput.setVisibility(View.GONE);
        } else {
            binding.etOptionUserInput.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onItemUpdated(Object data) {
        final SurveyBean.QuestionsDTO.OptionsDTO option = (SurveyBean.QuestionsDTO.OptionsDTO) data;
    }

}
