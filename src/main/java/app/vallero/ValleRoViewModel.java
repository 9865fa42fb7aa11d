/*
 * Pages through one user's stories for the story pager. It holds the user id, the share-once flag,
 * the next page number and the two live data events the fragment observes.
 */
package app.vallero;

import androidx.lifecycle.MutableLiveData;

import app.challenge.StoryListViewModel2;

import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.home.story.StoryRepository;

import java.util.List;

public final class ValleRoViewModel extends StoryListViewModel2 {
    public String userId;
    public boolean shareEnabled;
    public int pageNum = 1;
    public final int pageSize;
    public final MutableLiveData positionEvent;
    public final MutableLiveData listEvent;

    public ValleRoViewModel() {
        this.pageSize = 10;
        this.positionEvent = new MutableLiveData();
        this.listEvent = new MutableLiveData();
    }

    @Override
    public final void loadStories(boolean showLoading) {
        // Skips the request while one is in flight or after the last page, so repeated triggers
        // never start a second request while loading is set.
        if (this.loading || this.reachedEnd) {
            return;
        }
        if (showLoading) {
            setLoading(true);
        }
        this.loading = true;
        StoryRepository storyRepository = StoryRepository.getInstance();
        String str = this.userId;
        // Requests page pageNum for userId; the result goes to a ResultCallback built with this
        // view model.
        storyRepository.getUserStories(this.pageNum, str).subscribe(new ResultCallback(this, 3));
    }

    /**
     * Shows the stories handed over by the caller in place of any listed.
     */
    public final void setStories(List list) {
        this.stories.clear();
        addStories(list);
    }
}
