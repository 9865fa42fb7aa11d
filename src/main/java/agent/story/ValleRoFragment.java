/*
 * Shows one agent's stories in a view pager, starting from a story list and a selected story
 * passed in the arguments. createViewModel stores a ValleRoViewModel in viewModel, and
 * setupAdapter depends on that. It builds the adapter on that model, seeds it with the passed
 * stories and sets its paging to the page after them. It then requests details for each story and
 * posts the selected story's position to selectedIndex, which the fragment observes. Without both
 * arguments, only the adapter and the observer are set up.
 */
package agent.story;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import app.vallero.StoryAdapter;
import app.challenge.StoryFragment;
import app.challenge.StoryListViewModel2;
import app.imageutil.ImageUtils;
import app.log.AppLog;

import appbar.DispatchClickListener;

import com.google.common.reflect.k0_2;
import com.talralor.haiv2.agent.create.BalanceChangeListener;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.home.story.StoryItemBean;

import java.util.ArrayList;

public class ValleRoFragment extends StoryFragment {
   public static final int INITIAL_PAGE = 0;

   @Override
   public boolean supportsPendant() {
      return false;
   }

   @Override
   public void applyTopPadding() {
   }

   @Override
   public BaseViewModel createViewModel() {
      // Keeps the created model in the viewModel field, which setupAdapter later casts to
      // ValleRoViewModel.
      return this.viewModel = (StoryListViewModel2) new k0_2((ViewModelStoreOwner) this).h(ValleRoViewModel.class);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.binding.ivBack.setVisibility(View.VISIBLE);
      ImageUtils.setSafeClickListener(this.binding.ivBack, new DispatchClickListener(this, 10));
   }

   @Override
   public void setupAdapter() {
      StoryAdapter storyAdapter;
      // The adapter is built on viewModel, so createViewModel must already have run.
      this.adapter = storyAdapter = new StoryAdapter(this.viewModel, 1);
      this.binding.viewPager.setAdapter(storyAdapter);
      if (this.getArguments() != null) {
         ValleRoViewModel storyViewModel = (ValleRoViewModel) this.viewModel;
         Bundle arguments = this.getArguments();
         StoryItemBean selectedItem = (StoryItemBean) arguments.getSerializable("selectedItem");
         ArrayList agentList = (ArrayList) arguments.getSerializable("agentList");
         // If either argument is missing, the model keeps its defaults: pageNum 1 and a null
         // agentId.
         if (agentList != null && selectedItem != null) {
            // loadStories requests pages by agentId, so agentId is set before any further load.
            storyViewModel.agentId = selectedItem.baseAgentId;
            storyViewModel.addStories(agentList);
            // Continue paging after the stories that were passed in.
            storyViewModel.pageNum = (int) (Math.ceil((double) agentList.size() / (double) storyViewModel.pageSize) + (double) 1.0F);
            // With 23 passed stories and pageSize 10, pageNum is ceil(2.3) + 1 = 4; an empty list
            // gives 0 + 1 = 1.
            AppLog.println(Log.DEBUG, "ValleRoViewModel", String.format("pageNum=%s", storyViewModel.pageNum));

            int index;
            // Details are requested once per passed story, in list order, including stories whose
            // ids repeat.
            for (index = 0; index < agentList.size(); ++index) {
               storyViewModel.fetchStoryDetails(((StoryItemBean) agentList.get(index)).id);
            }

            // Finds the first story whose id equals the selected one; with no match, nothing is
            // posted. postValue hands the index to the main thread later rather than setting it at
            // once.
            for (index = 0; index < agentList.size(); ++index) {
               if (((StoryItemBean) agentList.get(index)).id.equals(selectedItem.id)) {
                  storyViewModel.selectedIndex.postValue(index);
                  break;
               }
            }
         }
      }

      ((ValleRoViewModel) this.viewModel).selectedIndex.observe(this.getViewLifecycleOwner(), new BalanceChangeListener(this, 6));
   }
}
