/*
 * Sends the answer for the question on the current page when the Next button is tapped. It passes
 * the activity to m1_2.O and looks up the question in the view model's survey by the pager's
 * current index. It then turns the question's state into a SurveySubmitRequest and subscribes a
 * BlockCallback that receives this listener and the page index. The page index must match the
 * question's position in survey.questions.
 */
package com.talralor.haiv2.home.me.survey;

import android.view.View;

import com.google.common.collect.m1_2;

import java.util.ArrayList;

import network.ApiFactory;
import moments.BlockCallback;
import io.reactivex.rxjava3.core.Observable;
import survey.SurveyAnswer;
import survey.SurveySubmitRequest;
import survey.SurveyApi;

public final class SubmitClickListener implements View.OnClickListener {

    public final SurveyActivity activity;

    public SubmitClickListener(SurveyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        m1_2.O(activity);
        int currentItem = activity.binding.vpQuestionList.getCurrentItem();
        SurveyBean surveyBean = activity.viewModel.survey;
        // Nothing happens when the survey or its question list is still null, or when the entry at
        // the current index is null.
        if (surveyBean != null && surveyBean.questions != null) {
            SurveyBean.QuestionsDTO question = surveyBean.questions.get(currentItem);
            SurveyViewModel viewModel = activity.viewModel;
            Observable submit;
            if (question == null) {
                submit = null;
            } else {
                SurveySubmitRequest request = new SurveySubmitRequest();
                request.questionId = question.id;
                request.selectedOptions = new ArrayList<>();
                // A star question sends one answer per option. numberAnswer is filled only for a
                // rating above 0, so an unrated option is sent without a number.
                if (question.isStar()) {
                    if (question.options != null) {
                        for (SurveyBean.QuestionsDTO.OptionsDTO option : question.options) {
                            SurveyAnswer answer = new SurveyAnswer();
                            answer.optionId = option.id;
                            if (option.starRate > 0) {
                                answer.numberAnswer = option.starRate;
                            }
                            request.selectedOptions.add(answer);
                        }
                    }
                } else {
                    // Other questions send every input option, even one with empty or null text,
                    // followed by the selected options only. Example: input option X with text
                    // "hi", plus A and C checked out of A, B and C, gives three answers in the
                    // order X, A, C.
                    if (question.inputOptions != null) {
                        for (SurveyBean.QuestionsDTO.OptionsDTO option : question.inputOptions) {
                            SurveyAnswer answer = new SurveyAnswer();
                            answer.optionId = option.id;
                            answer.userInput = option.userInput;
                            request.selectedOptions.add(answer);
                        }
                    }
                    if (question.options != null) {
                        for (SurveyBean.QuestionsDTO.OptionsDTO option : question.options) {
                            if (option.selected) {
                                SurveyAnswer answer = new SurveyAnswer();
                                answer.optionId = option.id;
                                answer.userInput = option.userInput;
                                request.selectedOptions.add(answer);
                            }
                        }
                    }
                }
                submit = ApiFactory.request(((SurveyApi) viewModel.traceHandler.target).submitSurvey(request));
            }
            if (submit != null) {
                // Loading is shown just before subscribing, and only once a request exists.
                activity.showLoading(true);
                submit.subscribe(new BlockCallback(this, currentItem, 1));
            }
        }
    }
}
