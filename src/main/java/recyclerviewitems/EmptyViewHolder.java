/*
 * RecyclerView holder that keeps its RvEmptyViewBinding and uses the binding's root as the item
 * view.
 */
package recyclerviewitems;

import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.databinding.RvEmptyViewBinding;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public final RvEmptyViewBinding binding;
    public EmptyViewHolder(RvEmptyViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
