/*
 * RecyclerView holder for one agent picture item. It uses the binding's root as the item view and
 * builds a NetImageLoadingHolder over the binding's image frame for loading pictures into it.
 */
package nordanix;

import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.chat.NetImageLoadingHolder;
import com.talralor.haiv2.databinding.ItemAgentPictureBinding;

public final class AgentPictureViewHolder extends RecyclerView.ViewHolder {
    public final ItemAgentPictureBinding binding;
    public final NetImageLoadingHolder imageHelper;

    public AgentPictureViewHolder(ItemAgentPictureBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The helper is created once per holder and reused whenever the holder is rebound.
        imageHelper = new NetImageLoadingHolder(binding.flImage, 2);
    }
}
