/*
 * Keeps one moment row's generated binding so an adapter can reach its views, with the binding's
 * root as the holder's item view.
 */
package app.moment.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.databinding.MomentCreateItemMomentBinding;

public final class MomentItemViewHolder extends RecyclerView.ViewHolder
{
    public final MomentCreateItemMomentBinding binding;
    
    public MomentItemViewHolder(final MomentCreateItemMomentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
