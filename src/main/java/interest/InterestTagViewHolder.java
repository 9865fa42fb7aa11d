/*
 * Renders one interest category as a title plus a flexbox of tappable tag chips, and reflects the
 * view model's selections on them. onItemUpdated rebuilds the chips from the item's tag list in
 * order. onBindData only refreshes each chip's selected state. updateSelection relies on that
 * ordering, pairing child i of the flexbox with tags.get(i), and looks up chosen tags under the
 * item's title in the owner's InterestViewModel selections map.
 */
package interest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.m1_2;
import app.prompt.ItemBinder;
import com.talralor.haiv2.agent.create.TagClickListener;
import com.talralor.haiv2.base.BaseViewHolder;
import com.talralor.haiv2.databinding.ItemInterestTagsBinding;
import com.talralor.haiv2.databinding.UgcTagItemBinding;
import com.talralor.haiv2.login.data.model.InterestTag;

import java.util.List;

import com.google.android.flexbox.FlexboxLayout;

public final class InterestTagViewHolder extends BaseViewHolder {

    /**
     * Its viewModel is cast to InterestViewModel in updateSelection, so the owner must hold one.
     */
    public final ItemBinder owner;
    public final ItemInterestTagsBinding binding;

    public InterestTagViewHolder(ItemBinder owner, ItemInterestTagsBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void onItemUpdated(Object data) {
        InterestTag tag = (InterestTag) data;
        binding.tvTitle.setText(tag.title);
        // Clearing first keeps a rebind from appending a second set of chips.
        binding.flTags.removeAllViews();

        if (tag.tags != null && !tag.tags.isEmpty()) {
            for (String text : tag.tags) {
                UgcTagItemBinding tagBinding = UgcTagItemBinding
                                                .inflate(LayoutInflater.from(getContext2()));
                tagBinding.tvTag.setText(text);
                // Each chip's listener receives the holder, the category item and the chip text,
                // with code 2.
                tagBinding.getRoot().setOnClickListener(new TagClickListener(this, tag, text, 2));

                ViewGroup.MarginLayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, m1_2.D(getContext2(), 34));
                // Left margin is zero; right and bottom margins come from m1_2.D with 16 and the
                // top from m1_2.D with 0.
                lp.setMargins(
                        0,
                        m1_2.D(getContext2(), 0),
                        m1_2.D(getContext2(), 16),
                        m1_2.D(getContext2(), 16));
                tagBinding.getRoot().setLayoutParams(lp);
                binding.flTags.addView(tagBinding.getRoot());
            }
        }
    }

    @Override
    public void onBindData(Object data) {
        updateSelection((InterestTag) data);
    }

    public final void updateSelection(InterestTag tag) {
        // An item with no tags has no chips to mark.
        if (tag.tags == null || tag.tags.isEmpty()) return;

        for (int i = 0; i < tag.tags.size(); i++) {
            // Guards against the flexbox holding fewer chips than tags, for example before
            // onItemUpdated has built them.
            if (i < binding.flTags.getChildCount()) {
                View tagView = binding.flTags.getChildAt(i);
                String text = tag.tags.get(i);
                
                boolean isSelected = false;
                InterestViewModel interestViewModel =
                        (InterestViewModel) owner.viewModel;
                List<String> selected = (List<String>) interestViewModel.selections.get(tag.title);
                // With no entry for this category, every chip is shown unselected.
                if (selected != null) {
                    isSelected = selected.contains(text);
                }
                
                tagView.setSelected(isSelected);
            }
        }
    }
}
