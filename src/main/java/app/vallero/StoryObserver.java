/*
 * Applies the view model's two events to the story pager. Action 0 jumps to a posted position
 * without animation. Any other action treats the value as the index of a removed story, and either
 * refreshes the adapter or closes the screen.
 */
package app.vallero;

import androidx.lifecycle.Observer;

import app.challenge.StoryListViewModel2;

import java.util.ArrayList;

import app.prompt.MultiTypeAdapter;

public final class StoryObserver implements Observer {
    public final ValleRoFragment fragment;
    public final int action; // 0 = position, 1 = list

    public StoryObserver(ValleRoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        if (action == 0) {
            int position = (int) data;
            fragment.binding.viewPager.setCurrentItem(position, false);
        } else {
            int position = (int) data;
            // The adapter still holds the old list here, so a count of 1 means the removed story
            // was the only one shown.
            if (fragment.adapter.getItemCount() > 1) {
                MultiTypeAdapter adapter2 = fragment.adapter;
                StoryListViewModel2 viewModel = (StoryListViewModel2) fragment.viewModel;
                ArrayList storiesCopy = new ArrayList(viewModel.stories);
                adapter2.setData(storiesCopy);
                adapter2.notifyItemRemoved(position);
            } else if (fragment.adapter.getItemCount() == 1 && fragment.getActivity() != null) {
                // The last story was removed, so close the screen
                fragment.getActivity().finish();
            }
        }
    }
}
