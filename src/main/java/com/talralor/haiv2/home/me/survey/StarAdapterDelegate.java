/*
 * Creates and binds the star-rating page used for questions whose type is starChoice. Each
 * StarViewHolder keeps this delegate, so its rating listener can reach the shared SurveyViewModel
 * and revalidate the question after a rating.
 */
package com.talralor.haiv2.home.me.survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.talralor.haiv2.databinding.SurveyQuestionStarBinding;

import delegate.ViewHolderDelegate;

public final class StarAdapterDelegate implements ViewHolderDelegate {

    public final SurveyViewModel viewModel;

    public StarAdapterDelegate(SurveyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        SurveyQuestionStarBinding binding = SurveyQuestionStarBinding.inflate(LayoutInflater.from(context), parent, false);
        return new StarViewHolder(this, binding);
    }

    @Override
    public final void bindViewHolder(ViewHolder holder, int position, Object data) {
        ((StarViewHolder) holder).bind((SurveyBean.QuestionsDTO) data);
    }
}
