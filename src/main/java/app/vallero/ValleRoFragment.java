/*
 * Shows one user's stories in a pager backed by ValleRoViewModel. The arguments choose the source:
 * a handed-over list plus the selected item seeds the view model and jumps to that item; otherwise
 * a uid starts a first load. The back and menu buttons share MenuClickListener, and two
 * StoryObservers turn the view model's position and list events into pager changes.
 */
package app.vallero;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import app.challenge.StoryListViewModel2;

import com.google.common.reflect.k0_2;
import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.home.story.StoryItemBean;

import app.imageutil.ImageUtils;

import app.log.AppLog;

import java.util.ArrayList;
import java.util.Objects;

public class ValleRoFragment extends app.challenge.StoryFragment {
    @Override
    public final BaseViewModel createViewModel() {
        // Every cast to ValleRoViewModel in this screen depends on this view model being a
        // ValleRoViewModel.
        this.viewModel = (StoryListViewModel2) new k0_2((ViewModelStoreOwner) this).h(ValleRoViewModel.class);
        return this.viewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivBack.setVisibility(View.VISIBLE);
        ImageUtils.setSafeClickListener(binding.ivBack, new MenuClickListener(this, 0));
        String myUid = r_2.p().q();
        // Only the owner of the stories gets the menu
        if (Objects.equals(((ValleRoViewModel) viewModel).userId, myUid)) {
            binding.ivMenu.setVisibility(View.VISIBLE);
        }
        ImageUtils.setSafeClickListener(binding.ivMenu, new MenuClickListener(this, 1));
    }

    /**
     * Overridden empty, so the base version of this step does not run here.
     */
    @Override
    public final void applyTopPadding() {
    }

    @Override
    public final void setupAdapter() {
        adapter = new StoryAdapter((ValleRoViewModel) viewModel, 0);
        binding.viewPager.setAdapter(adapter);
        if (getArguments() != null) {
            ValleRoViewModel valleRoViewModel = (ValleRoViewModel) viewModel;
            Bundle arguments = getArguments();
            StoryItemBean selectedItem = (StoryItemBean) arguments.getSerializable("selectedItem");
            ArrayList agentList = (ArrayList) arguments.getSerializable("agentList");
            // A missing loadMore flag counts as true, which leaves reachedEnd false so paging
            // stays on.
            valleRoViewModel.reachedEnd = !arguments.getBoolean("loadMore", true);
            if (selectedItem != null && agentList != null) {
                // Stories were handed over by the caller; continue paging after them
                valleRoViewModel.userId = selectedItem.userId;
                valleRoViewModel.shareEnabled = false;
                valleRoViewModel.setStories(agentList);
                // Marks the pages the handed list covers as loaded: 23 stories with pageSize 10
                // give ceil(2.3) + 1 = 4, so the next load asks for page 4; an empty list gives
                // page 1.
                valleRoViewModel.pageNum = (int) (Math.ceil((double) agentList.size() / valleRoViewModel.pageSize) + 1.0);
                AppLog.log(3, "ValleRoViewModel", "pageNum=" + valleRoViewModel.pageNum);
                for (int i = 0; i < agentList.size(); i++) {
                    valleRoViewModel.addStoryId(((StoryItemBean) agentList.get(i)).id);
                }
                // Only the first story whose id matches is selected; with no match nothing is
                // posted and the pager stays at its starting item.
                for (int i = 0; i < agentList.size(); i++) {
                    if (((StoryItemBean) agentList.get(i)).id.equals(selectedItem.id)) {
                        // postValue delivers later on the main thread, and the observer registered
                        // below still receives it because live data hands its latest value to new
                        // observers.
                        valleRoViewModel.positionEvent.postValue(i);
                        break;
                    }
                }
            } else {
                valleRoViewModel.userId = arguments.getString("uid");
                valleRoViewModel.shareEnabled = arguments.getBoolean("showShare");
                valleRoViewModel.loadStories(true);
            }
        }
        ((ValleRoViewModel) viewModel).positionEvent.observe(getViewLifecycleOwner(), new StoryObserver(this, 0));
        ((ValleRoViewModel) viewModel).listEvent.observe(getViewLifecycleOwner(), new StoryObserver(this, 1));
    }
}
