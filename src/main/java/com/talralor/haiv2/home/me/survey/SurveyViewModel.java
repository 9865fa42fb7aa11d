/*
 * Decides whether one survey question has been answered well enough and posts true or false to
 * questionValid; a null question posts false. A star question passes only when its first option
 * has a starRate above 0. Any other question must pass the choice check when it is single or multi
 * choice, then the required short-answer check, and the first failure posts false and returns at
 * once.
 */
package com.talralor.haiv2.home.me.survey;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.talralor.haiv2.base.BaseViewModel;

import app.dispatch.TraceHandler;

public final class SurveyViewModel extends BaseViewModel {

    public final MutableLiveData surveyCompleted = new MutableLiveData();
    public final MutableLiveData questionValid = new MutableLiveData();

    public final TraceHandler traceHandler = new TraceHandler(19);
    public SurveyBean survey;

    public final void validateQuestion(SurveyBean.QuestionsDTO question) {
        boolean valid = false;
        if (question != null) {
            if (question.isStar()) {
                if (question.options.get(0).starRate > 0) {
                    valid = true;
                }
            } else {
                if (question.isSingleChoice() || question.isMultiChoice()) {
                    boolean selected = false;
                    for (SurveyBean.QuestionsDTO.OptionsDTO option : question.options) {
                        if (!option.selected) continue;
                        selected = true;
                        // Only selected options of type "input" can block the answer; a selected
                        // plain option just counts toward selected.
                        if (!option.type.equals("input")) continue;
                        if (option.otherRequired && TextUtils.isEmpty(option.userInput)) {
                            // selected option requires input, but no input
                            questionValid.setValue(false);
                            return;
                        }
                    }
                    if (!selected) {
                        questionValid.setValue(false);
                        return;
                    }
                }
                // Runs for every non-star type, so a choice question with an empty required short
                // answer still fails.
                for (SurveyBean.QuestionsDTO.OptionsDTO option : question.inputOptions) {
                    if (option.type.equals("short_answer") && option.otherRequired && TextUtils.isEmpty(option.userInput)) {
                        // input is required, but no input
                        questionValid.setValue(false);
                        return;
                    }
                }
                valid = true;
            }
        }
        questionValid.setValue(valid);
    }
}
