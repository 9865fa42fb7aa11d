/*
 * Adapts the story list for the pager in two modes chosen by kind. Kind 0 builds kind 0
 * StoryItemViewHolders, binds each item itself and may open the share sheet for the first story.
 * Any other kind builds kind 1 holders and leaves binding to MultiTypeAdapter. The view type
 * passed to onCreateViewHolder does not change which holder is built.
 */
package app.vallero;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.challenge.StoryListViewModel2;
import app.challenge.StoryViewHolder;

import com.talralor.haiv2.databinding.ItemStoryBinding;
import com.talralor.haiv2.home.story.StoryItemBean;

import app.prompt.MultiTypeAdapter;

public final class StoryAdapter extends MultiTypeAdapter {
    public final int kind;

    public StoryAdapter(StoryListViewModel2 storyListViewModel2, int i) {
        super(storyListViewModel2);
        this.kind = i;
    }

    @Override
    public final void bindStoryItem(StoryViewHolder storyViewHolder, int i) {
        switch (this.kind) {
            case 0:
                StoryItemBean storyItemBean = (StoryItemBean) this.items.get(i);
                storyViewHolder.bind(storyItemBean);
                // The host is cast to ValleRoViewModel, so a kind 0 adapter must be built with
                // that view model or this throws ClassCastException.
                ValleRoViewModel valleRoViewModel = (ValleRoViewModel) ((StoryListViewModel2) this.host);
                // Open the share sheet once for the first story when requested
                if (valleRoViewModel.shareEnabled && i == 0) {
                    // The flag is cleared before sharing, so later rebinds of position 0, such as
                    // after scrolling back, do not open the sheet again.
                    valleRoViewModel.shareEnabled = false;
                    storyViewHolder.shareStory(storyViewHolder.itemView.getContext(), storyItemBean);
                    return;
                }
                return;
            default:
                super.bindStoryItem(storyViewHolder, i);
                return;
        }
    }

    @Override
    public final StoryViewHolder createStoryViewHolder(ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                // The three-argument constructor yields a kind 0 holder; the two-argument one
                // yields a kind 1 holder that shows the day label and the bottom bar placeholder.
                return new StoryItemViewHolder(this, ItemStoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), 0);
            default:
                return new StoryItemViewHolder(this, ItemStoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        switch (this.kind) {
            case 0:
                // Kind 0 routes binding through bindStoryItem above, so the holder must be a
                // StoryViewHolder or this cast throws.
                bindStoryItem((StoryViewHolder) viewHolder, i);
                return;
            default:
                super.onBindViewHolder(viewHolder, i);
                return;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                return createStoryViewHolder(viewGroup);
            default:
                return createStoryViewHolder(viewGroup);
        }
    }
}
