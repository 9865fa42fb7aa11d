/*
 * RecyclerView holder that keeps its RvItemTitleBinding and uses the binding's root as the item
 * view.
 */
package recyclerviewitems;

import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.databinding.RvItemTitleBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final RvItemTitleBinding binding;
    public TitleViewHolder(RvItemTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
