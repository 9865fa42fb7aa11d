/*
 * Adapter delegate for the moment-creation list, with one instance per item kind chosen by
 * viewType. Type 0 creates and binds moment items from MomentCreateParams, and any other value
 * creates and binds style items from StyleServerResult. Binding shows a white border on the
 * selected item, loads the image with Glide using rounded corners and one placeholder for both
 * loading and error, and attaches a c_2 click listener. Each listener gets this delegate, a code
 * (7 for moments, 8 for styles) and the bound item.
 */
package app.moment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.create.moment.StyleServerResult;
import com.talralor.haiv2.create.prompt.MomentCreateParams;
import com.talralor.haiv2.databinding.MomentCreateItemMomentBinding;
import com.talralor.haiv2.databinding.MomentCreateItemStyleBinding;

import java.util.Objects;

public final class MomentCreateAdapterDelegate implements adapter.ViewHolderBinder {
    public final int viewType;
    public final MomentCreateViewModel viewModel;

    public MomentCreateAdapterDelegate(MomentCreateViewModel momentCreateViewModel, int i) {
        this.viewType = i;
        this.viewModel = momentCreateViewModel;
    }

    @Override // adapterdelegate.AdapterDelegate
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                return new MomentItemViewHolder(MomentCreateItemMomentBinding.inflate(LayoutInflater.from(context), viewGroup, false));
            default:
                return new StyleViewHolder(MomentCreateItemStyleBinding.inflate(LayoutInflater.from(context), viewGroup, false));
        }
    }

    @Override // adapterdelegate.AdapterDelegate
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        switch (this.viewType) {
            case 0:
                MomentItemViewHolder momentItemViewHolder = (MomentItemViewHolder) viewHolder;
                MomentCreateParams momentCreateParams = (MomentCreateParams) obj;
                // 0 is View.VISIBLE and 8 is View.GONE, so an unselected item takes no border
                // space.
                momentItemViewHolder.binding.whiteBorder.setVisibility(momentCreateParams.isSelected ? 0 : 8);
                com.bumptech.glide.request.RequestOptions momentOptions = new com.bumptech.glide.request.RequestOptions();
                momentOptions.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(m1_2.D(momentItemViewHolder.itemView.getContext(), 4.0f)));
                MomentCreateItemMomentBinding momentCreateItemMomentBinding = momentItemViewHolder.binding;
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(momentCreateItemMomentBinding.ivStyle).load(momentCreateParams.imageUrl).apply(momentOptions).placeholder(R.drawable.ic_default_placeholder)).error(R.drawable.ic_default_placeholder)).into(momentCreateItemMomentBinding.ivStyle);
                momentItemViewHolder.itemView.setOnClickListener(new androidx.appcompat.widget.c_2(this, 7, momentCreateParams));
                break;
            default:
                StyleViewHolder styleViewHolder = (StyleViewHolder) viewHolder;
                StyleServerResult styleServerResult = (StyleServerResult) obj;
                styleViewHolder.binding.tvName.setText(styleServerResult.name);
                MomentCreateItemStyleBinding momentCreateItemStyleBinding = styleViewHolder.binding;
                momentCreateItemStyleBinding.whiteBorder.setVisibility(styleServerResult.isSelected ? 0 : 8);
                // The NoStyle entry shows a bundled icon instead of loading content.
                // Objects.equals also copes with a null filterId.
                if (Objects.equals(styleServerResult.filterId, StyleServerResult.NoStyle)) {
                    momentCreateItemStyleBinding.ivStyle.setImageResource(R.drawable.ic_no_style);
                } else {
                    com.bumptech.glide.request.RequestOptions styleOptions = new com.bumptech.glide.request.RequestOptions();
                    styleOptions.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(m1_2.D(styleViewHolder.itemView.getContext(), 4.0f)));
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(momentCreateItemStyleBinding.ivStyle).load(styleServerResult.content).apply(styleOptions).placeholder(R.drawable.ic_default_placeholder)).error(R.drawable.ic_default_placeholder)).into(momentCreateItemStyleBinding.ivStyle);
                }
                // This uses code 8 where moment items use 7, so the listener can tell the two item
                // kinds apart.
                styleViewHolder.itemView.setOnClickListener(new androidx.appcompat.widget.c_2(this, 8, styleServerResult));
                break;
        }
    }
}
