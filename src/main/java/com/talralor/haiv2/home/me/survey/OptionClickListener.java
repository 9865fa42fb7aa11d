/*
 * Changes an option's selected flag when its row is tapped, following the type of the owning
 * question, and then asks the view model to validate that question.
 */
package com.talralor.haiv2.home.me.survey;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {

    public final OptionViewHolder holder;
    public final SurveyBean.QuestionsDTO.OptionsDTO option;

    public OptionClickListener(OptionViewHolder holder, SurveyBean.QuestionsDTO.OptionsDTO option) {
        this.holder = holder;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        SurveyViewModel viewModel = holder.adapterDelegate.viewModel;
        // The decision reads the check icon's selected state, not option.selected. For a
        // single-choice question, tapping the option that is already checked changes nothing, so
        // the chosen answer stays chosen.
        if (holder.binding.ivCheck.isSelected()) {
            if (!option.questionsDTO.isSingleChoice() && option.questionsDTO.isMultiChoice()) {
                option.selected = false;
                viewModel.surveyCompleted.setValue(viewModel.survey);
            }
            viewModel.validateQuestion(option.questionsDTO);
        } else {
            // Single choice clears every option of the question before selecting this one: with A
            // checked, tapping B leaves only B selected. Types that are neither single nor
            // multiple choice are left unchanged but are still validated.
            if (option.questionsDTO.isSingleChoice()) {
                for (SurveyBean.QuestionsDTO.OptionsDTO item : option.questionsDTO.options) {
                    item.selected = false;
                }
                option.selected = true;
                viewModel.surveyCompleted.setValue(viewModel.survey);
            } else if (option.questionsDTO.isMultiChoice()) {
                option.selected = true;
                viewModel.surveyCompleted.setValue(viewModel.survey);
            }
            viewModel.validateQuestion(option.questionsDTO);
        }
    }
}
