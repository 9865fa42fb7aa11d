/*
 * Applies the answer to one per-story request to the matching item of a StoryListViewModel2: type
 * 0 copies the like flag and any other type stores the role-play data. The story is found by id at
 * response time, the item is changed in place, its index is added to changedPositions and that set
 * is posted through updatedPositions.
 */
package app.challenge;

import com.talralor.haiv2.home.story.MomentUserBean;
import com.talralor.haiv2.home.story.RolePlayQueryBean;
import com.talralor.haiv2.home.story.StoryItemBean;

import java.util.HashSet;

import network.ResultCallback;

public final class StoryUpdateCallback extends ResultCallback {
    // 0 applies the like state, any other value the role-play data
    public final int type;
    public final StoryListViewModel2 viewModel;
    public final String storyId;

    public StoryUpdateCallback(StoryListViewModel2 storyListViewModel2, String str, int i) {
        super(0);
        this.type = i;
        this.viewModel = storyListViewModel2;
        this.storyId = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.type;
        String str = this.storyId;
        StoryListViewModel2 storyListViewModel2 = this.viewModel;
        switch (i) {
            case 0:
                MomentUserBean momentUserBean = (MomentUserBean) obj;
                // Gives -1 when the story is no longer listed, and the response is then dropped.
                int likeIndex = storyListViewModel2.indexOfStory(str);
                if (likeIndex >= 0) {
                    ((StoryItemBean)storyListViewModel2.stories.get(likeIndex)).isLike = momentUserBean.isLike;
                    HashSet hashSet = storyListViewModel2.changedPositions;
                    hashSet.add(Integer.valueOf(likeIndex));
                    storyListViewModel2.updatedPositions.setValue(hashSet);
                }
                break;
            default:
                // The cast follows type alone, so any type but 0 needs a RolePlayQueryBean here or
                // a ClassCastException is thrown.
                RolePlayQueryBean rolePlayQueryBean = (RolePlayQueryBean) obj;
                int rolePlayIndex = storyListViewModel2.indexOfStory(str);
                if (rolePlayIndex >= 0) {
                    ((StoryItemBean)storyListViewModel2.stories.get(rolePlayIndex)).rolePlayBean = rolePlayQueryBean;
                    HashSet hashSet2 = storyListViewModel2.changedPositions;
                    hashSet2.add(Integer.valueOf(rolePlayIndex));
                    storyListViewModel2.updatedPositions.setValue(hashSet2);
                }
                break;
        }
    }

    @Override
    public final void onFailure(int i, String str) {
    }
}
