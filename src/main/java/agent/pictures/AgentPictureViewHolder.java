/*
 * Shows one story picture in a list cell. The constructor wraps the bound image container in a
 * network image loader, and each item update loads that item's image URL into it.
 */
package agent.pictures;

import com.talralor.haiv2.base.BaseViewHolder;
import com.talralor.haiv2.chat.NetImageLoadingHolder;
import com.talralor.haiv2.databinding.ItemAgentPictureBinding;
import com.talralor.haiv2.home.story.StoryItemBean;

public final class AgentPictureViewHolder extends BaseViewHolder {
    public final NetImageLoadingHolder pictureView;

    public AgentPictureViewHolder(ItemAgentPictureBinding binding) {
        super(binding.getRoot());
        this.pictureView = new NetImageLoadingHolder(binding.flImage, 2);
    }

    @Override
    public final void onItemUpdated(Object data) {
        // The cast is unchecked, so the item must be a StoryItemBean or this throws
        // ClassCastException.
        this.pictureView.loadUrl(((StoryItemBean) data).imageUrl);
    }

    @Override
    public final void onBindData(Object data) {
        StoryItemBean storyItemBean = (StoryItemBean) data;
    }
}
