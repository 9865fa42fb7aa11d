/*
 * Binds one story page in one of two layouts. Kind 0 uses the base StoryViewHolder binding
 * unchanged. Kind 1 also shows the day label, loads the agent avatar into the photo with rounded
 * corners, hides the agent info row and attaches a click listener to the photo. onItemUpdated
 * rebinds through bindStory in both kinds.
 */
package app.vallero;

import app.challenge.StoryViewHolder;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.databinding.ItemStoryBinding;
import com.talralor.haiv2.home.story.StoryItemBean;

import image.ImageLoader;

public final class StoryItemViewHolder extends StoryViewHolder {
    public final int kind;

    public StoryItemViewHolder(StoryAdapter storyAdapter, ItemStoryBinding itemStoryBinding, int i) {
        super(storyAdapter, itemStoryBinding);
        // The int argument is not read; this constructor always marks the holder kind 0.
        this.kind = 0;
    }

    public StoryItemViewHolder(StoryAdapter storyAdapter, ItemStoryBinding itemStoryBinding) {
        super(storyAdapter, itemStoryBinding);
        this.kind = 1;
        // Visibility 0 is View.VISIBLE; these two views are made visible here, in the kind 1
        // constructor.
        itemStoryBinding.tvDay.setVisibility(0);
        itemStoryBinding.bottomBarPlaceholder.bottomBarPlaceholder.setVisibility(0);
    }

    @Override
    public final void onItemUpdated(Object obj) {
        switch (this.kind) {
            case 0:
                bindStory((StoryItemBean) obj);
                return;
            default:
                bindStory((StoryItemBean) obj);
                return;
        }
    }

    @Override
    public final void bindStory(StoryItemBean storyItemBean) {
        switch (this.kind) {
            case 0:
                super.bindStory(storyItemBean);
                return;
            default:
                super.bindStory(storyItemBean);
                ItemStoryBinding itemStoryBinding = this.binding;
                itemStoryBinding.tvDay.setText(storyItemBean.day);
                ImageLoader.loadRounded(itemStoryBinding.ivPhoto, storyItemBean.baseAgentAvatar, m1_2.D(getContext2(), 1.0f));
                // Visibility 8 is View.GONE, so the row also takes no space.
                itemStoryBinding.llAgentInfo.setVisibility(8);
                itemStoryBinding.ivPhoto.setOnClickListener(new androidx.appcompat.widget.c_2(this, 11, storyItemBean));
                return;
        }
    }
}
