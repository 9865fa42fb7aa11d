/*
 * Creates and binds the pages for non-star questions. After the holder binds the question, this
 * delegate adds what depends on the page position: the survey's welcome message shows only above
 * the first question, and only when that message is non-empty. A HideKeyboardClickListener on the
 * content area passes the activity to m1_2.O when that area is tapped.
 */
package com.talralor.haiv2.home.me.survey;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.f2_2;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.talralor.haiv2.databinding.SurveyQuestionBinding;

import delegate.ViewHolderDelegate;

public final class QuestionAdapterDelegate implements ViewHolderDelegate {

    public final SurveyViewModel viewModel;

    public QuestionAdapterDelegate(SurveyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        SurveyQuestionBinding binding = SurveyQuestionBinding.inflate(LayoutInflater.from(context), parent, false);
        return new QuestionViewHolder(this, binding);
    }

    @Override
    public final void bindViewHolder(ViewHolder holder, int position, Object data) {
        QuestionViewHolder questionViewHolder = ((QuestionViewHolder) holder);
        questionViewHolder.bind((SurveyBean.QuestionsDTO) data);
        SurveyQuestionBinding binding = questionViewHolder.binding;
        // The tip is set to GONE in every other case because a recycled page can carry the
        // visibility from an earlier position. A null survey is read as an empty message, which
        // hides the tip.
        if (position == 0) {
            if (!TextUtils.isEmpty(viewModel.survey != null ? viewModel.survey.welcomeMsg : "")) {
                binding.tvTip.setVisibility(View.VISIBLE);
                binding.tvTip.setText(viewModel.survey != null ? viewModel.survey.welcomeMsg : "");
            } else {
                binding.tvTip.setVisibility(View.GONE);
            }
        } else {
            binding.tvTip.setVisibility(View.GONE);
        }
        new f2_2(binding.etDesc);
        binding.llContent.setOnClickListener(new HideKeyboardClickListener());
    }

}
