/*
 * One click listener type reused for three unrelated taps, with mode fixing what owner, view and
 * data hold. Mode 1 closes a story menu sheet and, for a non-null story, sends its id to
 * deleteMoment with the view model loading. Mode 0 toggles a tag chip on the character form,
 * capped at five. Any other mode toggles an item in an interest category.
 */
package com.talralor.haiv2.agent.create;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.databinding.UgcTagItemBinding;
import com.talralor.haiv2.home.story.StoryItemBean;
import com.talralor.haiv2.home.story.StoryRepository;
import com.talralor.haiv2.login.data.model.InterestTag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.vallero.ValleRoFragment;
import interest.InterestTagViewHolder;
import interest.InterestViewModel;
import app.prompt.ItemBinder;
import network.ApiFactory;
import app.vallero.ValleRoViewModel;
import app.vallero.MenuClickListener;
import app.log.ToastHelper;

public final class TagClickListener implements View.OnClickListener{
    public final int mode;
    public final Object owner, view;
    public final Serializable data;

    /**
     * The second argument is kept as view and cast per mode: a BottomSheetDialog in mode 1, a
     * UgcTagItemBinding in mode 0, an InterestTag otherwise; data is a StoryItemBean in mode 1 and
     * a String otherwise.
     */
    public TagClickListener(Object owner, Object dialog, Serializable serializable, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = dialog;
        this.data = serializable;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 1:
                BottomSheetDialog dialog = (BottomSheetDialog)this.view;
                // The sheet closes first, so it goes away even when there is nothing to delete.
                dialog.dismiss();
                // A missing story has no id to send, so nothing is deleted.
                if (data == null) {
                    break;
                }
                ValleRoFragment host = ((MenuClickListener)this.owner).fragment;
                BaseViewModel storyViewModel = (ValleRoViewModel) host.viewModel;
                String id = ((StoryItemBean) data).id;
                storyViewModel.setLoading(true);
                StoryRepository storyRepository = StoryRepository.getInstance();
                HashMap<String, Object> hashMap = new HashMap<>();
                // Integer.parseInt throws NumberFormatException for an id that is not a whole
                // number, such as "12a"; "42" becomes 42 under the key momentId.
                hashMap.put("momentId", Integer.parseInt(id));

                ApiFactory.request(storyRepository.api.deleteMoment(hashMap)).subscribe(new CreateCallback(storyViewModel, 1, id));
                break;

            case 0:
                UgcTagItemBinding binding = (UgcTagItemBinding) this.view;
                // The chip's selected state decides the action: a selected chip is removed, and an
                // unselected one is added only if fewer than five tags are chosen.
                if (binding.getRoot().isSelected()) {
                    CharacterCreateViewModel viewModel2 = ((UgcCreateCharacterActivity) owner).viewModel;
                    String tag = (String) data;
                    viewModel2.agentBean.tags.remove(tag);
                    // Setting the list again notifies the observers of tagsLiveData even though it
                    // is the same list object.
                    viewModel2.tagsLiveData.setValue(viewModel2.agentBean.tags);
                } else {
                    CharacterCreateViewModel viewModel2 = ((UgcCreateCharacterActivity) owner).viewModel;
                    String selectedTag = (String) data;
                    // Example: with 5 tags chosen, tapping a sixth shows the toast and adds
                    // nothing.
                    if (viewModel2.agentBean.tags.size() >= 5) {
                        ToastHelper.showShort("tag limit reached, maximum 5 tags only");
                    } else {
                        viewModel2.agentBean.tags.add(selectedTag);
                        viewModel2.tagsLiveData.setValue(viewModel2.agentBean.tags);
                    }
                }
                // Selection is reset from the list itself, so a chip refused by the limit stays
                // unselected and a removed one is cleared.
                binding.getRoot().setSelected(((UgcCreateCharacterActivity) owner).viewModel.hasTag((String) data));
                break;

            default:
                InterestTagViewHolder viewHolder = (InterestTagViewHolder) owner;
                InterestViewModel viewModel = (InterestViewModel) viewHolder.owner.viewModel;
                InterestTag interestTag = (InterestTag) this.view;
                String category = interestTag.title;
                String item = (String) data;
                // The item counts as selected only if its category's list exists and contains it.
                List<String> selections = (List<String>) viewModel.selections.get(category);
                boolean isSelected = selections != null && selections.contains(item);
                ItemBinder page = viewHolder.owner;

                if (isSelected) {
                    // Already selected: remove it from its category
                    InterestViewModel pageViewModel = (InterestViewModel) page.viewModel;
                    String title = interestTag.title;
                    HashMap allSelections = pageViewModel.selections;
                    List categoryList = (List) allSelections.get(title);
                    // Only the Your Interests and Preference categories remove the item; under any
                    // other title it stays in its list.
                    if (categoryList != null) {
                        if (title.equals("Your Interests")) {
                            categoryList.remove(item);
                        } else if (title.equals("Preference")) {
                            categoryList.remove(item);
                        }
                    }
                    // changeSignal becomes false only when both of these categories are missing or
                    // empty, and true otherwise, whatever other categories hold.
                    boolean noPreference = allSelections.get("Preference") == null
                            || ((ArrayList) allSelections.get("Preference")).isEmpty();
                    boolean noInterests = allSelections.get("Your Interests") == null
                            || ((ArrayList) allSelections.get("Your Interests")).isEmpty();
                    MutableLiveData hasSelection = pageViewModel.changeSignal;
                    if (noPreference && noInterests) {
                        hasSelection.setValue(Boolean.FALSE);
                    } else {
                        hasSelection.setValue(Boolean.TRUE);
                    }
                } else {
                    // Not selected yet: add it
                    ((InterestViewModel) page.viewModel).selectTag(interestTag.title, item);
                }

                // Update the UI
                viewHolder.updateSelection(interestTag);
                break;
        }
    }
}
