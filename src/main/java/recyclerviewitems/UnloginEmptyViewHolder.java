/*
 * RecyclerView holder that keeps its RvUnloginEmptyViewBinding and uses the binding's root as the
 * item view.
 */
package recyclerviewitems;

import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.databinding.RvUnloginEmptyViewBinding;

public final class UnloginEmptyViewHolder extends RecyclerView.ViewHolder {
    public final RvUnloginEmptyViewBinding binding;
    public UnloginEmptyViewHolder(RvUnloginEmptyViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
