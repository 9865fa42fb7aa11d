package com.talralor.haiv2.home.me.survey;

import rating.RatingChangeCallback;

/**
 * Ties a rating change to the star holder and the question it was bound with.
 */
public final class StarRatingListener implements RatingChangeCallback {

    public final StarViewHolder holder;
    public final SurveyBean.QuestionsDTO question;

    public StarRatingListener(StarViewHolder viewHolder, SurveyBean.QuestionsDTO question) {
        this.holder = viewHolder;
        this.question = question;
    }

    /**
     * The stars rate the question's first option; the question is judged again at once, so Next
     * follows the rating.
     */
    @Override
    public final void onRatingChanged(int rating) {
        question.options.get(0).starRate = rating;
        holder.delegate.viewModel.validateQuestion(question);
    }
}
