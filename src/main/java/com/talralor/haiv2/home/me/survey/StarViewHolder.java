/*
 * Renders a star-rating question: it sets the question text, links every option back to the
 * question, and attaches a touch listener and a rating listener to the star view. The rating
 * listener stores each new rating on the first option, so a star question needs at least one
 * option.
 */
package com.talralor.haiv2.home.me.survey;

import com.talralor.haiv2.base.BaseViewHolder;
import com.talralor.haiv2.databinding.SurveyQuestionStarBinding;

import app.ui.listeners.TouchListener;

public final class StarViewHolder extends BaseViewHolder {

    public final SurveyQuestionStarBinding binding;
    public final StarAdapterDelegate delegate;

    public StarViewHolder(StarAdapterDelegate delegate, SurveyQuestionStarBinding binding) {
        super(binding.getRoot());
        this.delegate = delegate;
        this.binding = binding;
    }

    @Override
    public final void onBindData(Object data) {
        final SurveyBean.QuestionsDTO question = (SurveyBean.QuestionsDTO) data;
        binding.tvQuestion.setText(question.content);
        for (SurveyBean.QuestionsDTO.OptionsDTO option : question.options) {
            option.questionsDTO = question;
        }
        // setOnTouchListener replaces any touch listener left from an earlier bind of this
        // recycled holder.
        binding.star.setOnTouchListener(new TouchListener(binding.star, 1));
        binding.star.setOnRatingChangedListener(new StarRatingListener(this, question));
    }

    @Override
    public final void onItemUpdated(Object data) {
        final SurveyBean.QuestionsDTO question = (SurveyBean.QuestionsDTO) data;
    }
}
