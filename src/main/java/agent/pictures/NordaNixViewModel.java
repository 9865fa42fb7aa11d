/*
 * Pages through an agent's stories. loadPictures asks the story repository for the current page of
 * agentId and hands the reply to a callback, while the loading and finished flags block new
 * requests.
 */
package agent.pictures;

import androidx.lifecycle.MutableLiveData;

import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.home.story.StoryRepository;

import java.util.ArrayList;

public final class NordaNixViewModel extends BaseViewModel {
    /**
     * Set before each request, so calls that overlap a running request return early.
     */
    public volatile boolean loading;
    public final ArrayList items = new ArrayList();
    public final MutableLiveData result = new MutableLiveData();
    public int page = 1;
    public String agentId = null;
    public boolean finished = false;

    public final void loadPictures(boolean force) {
        if (this.loading || this.finished) {
            return;
        }
        // Only forced loads show the loading state.
        if (force) {
            setLoading(true);
        }
        this.loading = true;
        StoryRepository.getInstance().getAgentStories(this.page, this.agentId).subscribe(new ResultCallback(this, 5));
    }
}
