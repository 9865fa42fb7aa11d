/*
 * Renders a choice question page: its text, a nested list of option rows and an optional free-text
 * field. Each holder owns its own option adapter, which is set up once in the constructor and
 * refilled on every bind. Binding also links each option back to its question, because the option
 * listeners need that link for their type checks and validation. Binding then swaps the text
 * watcher so edits land in the question now shown.
 */
package com.talralor.haiv2.home.me.survey;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.base.BaseViewHolder;
import com.talralor.haiv2.databinding.SurveyQuestionBinding;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

import app.bridelia.MultiTypeAdapter;
import symboltable.SymbolTable;

public final class QuestionViewHolder extends BaseViewHolder {

    public final SurveyQuestionBinding binding;
    public final QuestionAdapterDelegate adapter;
    public final MultiTypeAdapter optionAdapter;
    private QuestionInputWatcher inputWatcher;

    public QuestionViewHolder(QuestionAdapterDelegate delegate, SurveyQuestionBinding binding) {
        super(binding.getRoot());
        this.adapter = delegate;
        this.binding = binding;
        optionAdapter = new MultiTypeAdapter();
        final SymbolTable optionType = new SymbolTable();
        // The nested adapter knows one kind of item, registered under the id of OptionsDTO's class
        // name. The option delegate shares the page delegate's view model.
        optionAdapter.register(optionType.idOf(SurveyBean.QuestionsDTO.OptionsDTO.class.getName()), new OptionAdapterDelegate(delegate.viewModel));
        optionAdapter.symbolTable = optionType;
        binding.recyclerView.setAdapter(optionAdapter);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(binding.getRoot().getContext()));
    }

    @Override
    public final void onBindData(Object data) {
        final SurveyBean.QuestionsDTO question = (SurveyBean.QuestionsDTO) data;
        binding.tvQuestion.setText(question.content);
        // question.options must be non-null. The back-reference is set before the options reach
        // the adapter, since OptionClickListener and OptionInputWatcher read option.questionsDTO.
        for (SurveyBean.QuestionsDTO.OptionsDTO option : question.options) {
            option.questionsDTO = question;
        }
        optionAdapter.setItems(question.options);
        optionAdapter.notifyDataSetChanged();
        // When the first input option is a short_answer, the field is shown with that option's
        // description as its hint; otherwise the field is hidden and the activity is passed to
        // m1_2.O.
        if (question.isQuestionUserInputEnabled()) {
            binding.etDesc.setVisibility(View.VISIBLE);
            binding.etDesc.setHint(question.inputOptions.get(0).description);
        } else {
            binding.etDesc.setVisibility(View.GONE);
            Context context = binding.etDesc.getContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                m1_2.O(activity);
            }
        }
        // As in OptionViewHolder, the previous watcher is removed before setText, so loading this
        // question's stored text cannot be written into the question bound before.
        if (inputWatcher != null) {
            binding.etDesc.removeTextChangedListener(inputWatcher);
        }
        if (question.isQuestionUserInputEnabled()) {
            binding.etDesc.setText(question.inputOptions.get(0).userInput);
        }
        // A new watcher is attached even when the field is hidden; QuestionInputWatcher then drops
        // edits when the question has no input options.
        inputWatcher = new QuestionInputWatcher(this, question);
        binding.etDesc.addTextChangedListener(inputWatcher);
    }

    @Override
    public final void onItemUpdated(Object data) {
    }

}
