/*
 * Revalidates the question on screen each time the pager settles on a new page, so the view
 * model's validity follows the visible question. Pages whose item is not a QuestionsDTO are
 * ignored.
 */
package com.talralor.haiv2.home.me.survey;

import pager.PageChangeCallback;

public final class QuestionPageListener extends PageChangeCallback {

    public final SurveyActivity activity;

    public QuestionPageListener(SurveyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        Object obj = activity.adapter.getItem(position);
        if (obj instanceof SurveyBean.QuestionsDTO) {
            activity.viewModel.validateQuestion((SurveyBean.QuestionsDTO) activity.adapter.getItem(position));
        }
    }
}
