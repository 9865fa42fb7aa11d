/*
 * RecyclerView holder that keeps its RvItemSpaceVerticalBinding and uses the binding's root as the
 * item view.
 */
package recyclerviewitems;

import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.databinding.RvItemSpaceVerticalBinding;

public final class SpaceViewHolder extends RecyclerView.ViewHolder {
    public final RvItemSpaceVerticalBinding binding;

    public SpaceViewHolder(RvItemSpaceVerticalBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
