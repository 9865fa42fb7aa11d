/*
 * Story list model that loads one agent's stories page by page from StoryRepository, keyed by
 * agentId and pageNum.
 */
package agent.story;

import androidx.lifecycle.MutableLiveData;

import app.challenge.StoryListViewModel2;

import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.home.story.StoryRepository;

public final class ValleRoViewModel extends StoryListViewModel2 {
   public final int pageSize = 10;
   public int pageNum = 1;
   public String agentId;
   /**
    * Holds the selected story's position; the fragment posts to it and observes it.
    */
   public final MutableLiveData selectedIndex = new MutableLiveData();

   @Override
   public void loadStories(boolean showLoading) {
      // No request is made while one is in flight or after the end is reached. loading is set
      // before subscribing, so a repeat call meanwhile returns at once.
      if (!this.loading && !this.reachedEnd) {
         if (showLoading) {
            this.setLoading(true);
         }

         this.loading = true;
         StoryRepository.getInstance().getAgentStories(this.pageNum, this.agentId).subscribe(new ResultCallback(this, 7));
      }
   }
}
