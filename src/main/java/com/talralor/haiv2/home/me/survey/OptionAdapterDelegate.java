/*
 * Builds and binds the row for one survey option inside a question's nested option list. Each
 * holder it creates keeps this delegate, so option clicks and text edits can reach the shared
 * SurveyViewModel through it.
 */
package com.talralor.haiv2.home.me.survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.talralor.haiv2.databinding.ItemSurveyOptionBinding;

import delegate.ViewHolderDelegate;

public final class OptionAdapterDelegate implements ViewHolderDelegate {

    public final SurveyViewModel viewModel;

    public OptionAdapterDelegate(SurveyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        ItemSurveyOptionBinding binding = ItemSurveyOptionBinding.inflate(LayoutInflater.from(context), parent, false);
        return new OptionViewHolder(this, binding);
    }

    /**
     * data must be an OptionsDTO, or the cast throws ClassCastException.
     */
    @Override
    public final void bindViewHolder(ViewHolder holder, int position, Object data) {
        ((OptionViewHolder) holder).bind((SurveyBean.QuestionsDTO.OptionsDTO) data);
    }
}
