/*
 * Handles the two toolbar buttons of the story pager: action 0 finishes the hosting activity, and
 * any other action opens a bottom sheet menu for the story at the pager's current position. The
 * sheet opens at full height and cannot be dragged. Its public switch is preset from that story's
 * status. Its delete row and switch get listeners that receive the story, or null when the
 * position has no matching story.
 */
package app.vallero;

import android.view.View;

import app.challenge.StoryListViewModel2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talralor.haiv2.agent.create.TagClickListener;
import com.talralor.haiv2.databinding.BottomSheetMomentMenuBinding;
import com.talralor.haiv2.home.story.StoryItemBean;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MenuClickListener implements View.OnClickListener {
    public final ValleRoFragment fragment;
    public final int action; // 0 = close, 1 = menu

    public MenuClickListener(ValleRoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            // Close button
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        } else {
            // Menu button (三个点)
            BottomSheetDialog dialog = new BottomSheetDialog(fragment.getActivity());
            final BottomSheetMomentMenuBinding menuBinding =
                    BottomSheetMomentMenuBinding.inflate(fragment.getLayoutInflater());
            dialog.setContentView(menuBinding.getRoot());
            // The sheet may grow up to the full screen height in pixels; with the expanded state
            // and dragging turned off, it opens fully and cannot be dragged down.
            int screenHeight = fragment.getResources().getDisplayMetrics().heightPixels;
            BottomSheetBehavior bb = dialog.getBehavior();
            bb.setMaxHeight(screenHeight);
            int desiredState = 3; // expanded
            bb.setState(desiredState);
            bb.setDraggable(false);

            final int currentPosition = fragment.binding.viewPager.getCurrentItem();
            // Works on a copy of the view model's list, so the lookup below reads a fixed
            // snapshot.
            ArrayList stories = new ArrayList<>(((StoryListViewModel2) fragment.viewModel).stories);
            final StoryItemBean storyItem;
            // A position outside the list, for example 0 on an empty list, leaves storyItem null
            // and the switch in its default state.
            if (currentPosition >= 0 && currentPosition < stories.size()) {
                storyItem = (StoryItemBean) stories.get(currentPosition);
                // Status 2 marks a private moment
                if (storyItem.status.intValue() == 2) {
                    menuBinding.swPublic.setChecked(false);
                } else {
                    menuBinding.swPublic.setChecked(true);
                }
            } else {
                storyItem = null;
            }
            menuBinding.rlDeleteMoment.setOnClickListener(new TagClickListener(this, dialog, storyItem, 1));
            menuBinding.swPublic.setSwitchChangeListener(new PublicToggleListener(this, storyItem, menuBinding));
            dialog.show();
        }
    }
}
