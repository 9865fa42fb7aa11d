/*
 * Stores the free-text answer typed into a question's description field in the first entry of that
 * question's inputOptions, then revalidates the question.
 */
package com.talralor.haiv2.home.me.survey;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

public final class QuestionInputWatcher implements TextWatcher {

    public final QuestionViewHolder holder;
    public final SurveyBean.QuestionsDTO question;

    public QuestionInputWatcher(QuestionViewHolder holder, SurveyBean.QuestionsDTO question) {
        this.holder = holder;
        this.question = question;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        String newText = s.toString();
        SurveyViewModel viewModel = holder.adapter.viewModel;
        if (question != null) {
            List<SurveyBean.QuestionsDTO.OptionsDTO> inputOptions = question.inputOptions;
            // With no question or no input options the edit is dropped and no validation runs.
            // Only the first input option receives text, even when the list holds several.
            if (inputOptions != null && inputOptions.size() >= 1) {
                question.inputOptions.get(0).userInput = newText;
                viewModel.validateQuestion(question);
            }
        }
    }
}
