package agentprofile;

import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.databinding.ItemAgentMemoryBinding;

/**
 * One row of the Memories tab: a memory's tag, time and text.
 */
public final class MemoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemAgentMemoryBinding binding;

    public MemoryViewHolder(ItemAgentMemoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
