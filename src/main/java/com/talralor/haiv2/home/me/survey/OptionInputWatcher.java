/*
 * After each edit, copies the text typed into an option's input field into that option's userInput
 * and revalidates the option's question, so the model holds the current text.
 */
package com.talralor.haiv2.home.me.survey;

import android.text.Editable;
import android.text.TextWatcher;

public final class OptionInputWatcher implements TextWatcher {

    public final OptionViewHolder holder;
    public final SurveyBean.QuestionsDTO.OptionsDTO option;

    public OptionInputWatcher(OptionViewHolder holder, SurveyBean.QuestionsDTO.OptionsDTO option) {
        this.holder = holder;
        this.option = option;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // option.questionsDTO is the back-reference that the question's view holder sets when it
        // binds the question.
        option.userInput = s.toString();
        holder.adapterDelegate.viewModel.validateQuestion(option.questionsDTO);
    }
}
