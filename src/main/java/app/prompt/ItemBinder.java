package app.prompt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.base.BaseViewHolder;
import com.talralor.haiv2.databinding.ItemInterestTagsBinding;

import delegate.ViewHolderDelegate;
import interest.InterestTagViewHolder;

/**
 * Row delegate of the interest lists (kind 1): each InterestTag row is a title with its tags, and
 * the rows pick and unpick tags through viewModel, an InterestViewModel.
 */
public final class ItemBinder implements ViewHolderDelegate {
    public final Object viewModel;
    public final int kind;

    public ItemBinder(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        return new InterestTagViewHolder(this, ItemInterestTagsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object data) {
        ((BaseViewHolder) holder).bind(data);
    }
}
