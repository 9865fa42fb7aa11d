/*
 * Holds one user's paged moment list and a block action. fetchMoments requests the current page of
 * userId from StoryRepository, and MomentPageCallback appends the results, advances page or sets
 * finished. submitStatus sends a block request for userId, and BlockCallback turns the result into
 * a value on blockResult.
 */
package moments;

import androidx.lifecycle.MutableLiveData;

import network.ApiFactory;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.home.story.StoryRepository;

import java.util.ArrayList;
import java.util.HashMap;

public final class MomentListViewModel extends BaseViewModel {
    /**
     * fetchMoments skips while this is true. MomentPageCallback clears it on both success and
     * error.
     */
    public volatile boolean loading;
    public String nickname = "";
    public int page = 1;
    public boolean finished = false;
    public final MutableLiveData momentsLiveData = new MutableLiveData();
    public final ArrayList moments = new ArrayList();
    public final MutableLiveData blockResult = new MutableLiveData();
    public String filter = "";
    public String userId;

    public final void submitStatus(int i) {
        StoryRepository repository = StoryRepository.getInstance();
        String userId = this.userId;
        HashMap<String, Object> map = new HashMap<>();
        map.put("resourceId", userId);
        map.put("type", "user");
        map.put("status", Integer.valueOf(i));
        // The status i is sent in the request and also passed to BlockCallback, which treats 1 as
        // a successful block.
        ApiFactory.create(repository.api.blockResource(map)).subscribe(new BlockCallback(this, i, 0));
    }

    public final void fetchMoments(boolean z) {
        if (!this.loading && !this.finished) {
            if (z) {
                setLoading(true);
            }
            // The flag is set before subscribing, so a second call made before the response
            // arrives is skipped.
            this.loading = true;
            StoryRepository.getInstance().getUserStories(this.page, this.userId).subscribe(new MomentPageCallback(this, 0));
        }
    }
}
