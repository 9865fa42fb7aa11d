/*
 * Holds a paged feed of stories and keeps it in step with server responses and app-wide events.
 * loadStories requests a page; appendList and addStories append each page to stories and post it
 * to storyListLiveData. Later per-story updates change items in place, add their indexes to
 * changedPositions and post that set through updatedPositions. The view model registers with the
 * default EventBus when built, and onCleared unregisters it and destroys the looping background
 * player.
 */
package app.challenge;

import androidx.lifecycle.MutableLiveData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.follow.FollowEvent;
import app.home.TokenHolder;
import network.ApiFactory;
import app.player.AudioPlayer;

import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.chat.ChatHistoryCallback;
import com.talralor.haiv2.home.story.MomentUserAction;
import com.talralor.haiv2.home.story.StoryItemBean;
import com.talralor.haiv2.home.story.StoryRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public class StoryListViewModel2 extends BaseViewModel {
    /**
     * Receives each page as it was added, not the whole list; a failed load posts null.
     */
    public final MutableLiveData storyListLiveData = new MutableLiveData();
    public String stealFrom;
    public boolean reachedEnd;
    public final ArrayList stories;
    /**
     * Starts null, so the first request sends a null paging key.
     */
    public String lastMomentTime = null;
    public boolean started = false;
    /**
     * Volatile, so a value written on another thread is seen by the guard in loadStories.
     */
    public volatile boolean loading;
    public final AudioPlayer bgmPlayer;
    /**
     * Indexes into stories of items changed in place; the same set instance is posted through
     * updatedPositions each time.
     */
    public final HashSet changedPositions;
    public final MutableLiveData updatedPositions;
    /** Ids of the stories already listed, so a later page does not list them twice. */
    public final HashSet storyIds = new HashSet();

    public StoryListViewModel2() {
        this.stories = new ArrayList();
        this.reachedEnd = false;
        HashSet hashSet = new HashSet();
        this.changedPositions = hashSet;
        this.updatedPositions = new MutableLiveData();
        this.bgmPlayer = new AudioPlayer();
        this.bgmPlayer.setLooping(true);
        // Needed for the two @Subscribe handlers below; onCleared unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Sends one user action on a story as a single-item batch, stamped with the current time and
     * the android channel. ReportCallback type 0 discards the result. Integer.parseInt throws
     * NumberFormatException for a non-numeric id.
     */
    public static void sendUserAction(String momentId, String type) {
        StoryRepository storyRepository = StoryRepository.getInstance();
        MomentUserAction.ActionsDTO actionsDTO = new MomentUserAction.ActionsDTO();
        actionsDTO.userId = r_2.p().q();
        actionsDTO.momentId = Integer.parseInt(momentId);
        actionsDTO.type = type;
        actionsDTO.timestamp = System.currentTimeMillis();
        MomentUserAction momentUserAction = new MomentUserAction();
        momentUserAction.channel = "android";
        ArrayList<MomentUserAction.ActionsDTO> arrayList = new ArrayList<>();
        momentUserAction.actions = arrayList;
        arrayList.add(actionsDTO);
        ApiFactory.execute(storyRepository.api.postUserAction(momentUserAction)).subscribe(new ReportCallback(0));
    }

    @Override
    public final void onCleared() {
        this.bgmPlayer.destroy();
        EventBus.getDefault().unregister(this);
    }

    public final void addStories(List list) {
        ArrayList arrayList = this.stories;
        if (list != null) {
            arrayList.addAll(list);
        }
        // Posts only the page passed in, null included, while stories keeps the running total.
        this.storyListLiveData.setValue(list);
    }

    public final void addStoryId(String id) {
        this.storyIds.add(id);
    }

    /**
     * Adds a loaded page, less the stories already listed. A null page (a failed request) is
     * posted as null.
     */
    public final void appendList(List list) {
        if (list == null) {
            addStories(null);
            return;
        }
        // Example: with storyIds holding "5", a page with ids 5 and 7 posts only the item with id
        // 7; a page of all known ids posts an empty list.
        ArrayList fresh = new ArrayList();
        for (Object item : list) {
            if (!this.storyIds.contains(((StoryItemBean) item).id)) {
                fresh.add(item);
            }
        }
        addStories(fresh);
    }

    public void loadStories(boolean refresh) {
        // Drops the call while a request is marked in flight or after the end is reached; loading
        // is set before the request, so a repeat call returns here.
        if (this.loading || this.reachedEnd) {
            return;
        }
        // Only a refresh shows the base loading state; paging loads set just the flag.
        if (refresh) {
            setLoading(true);
        }
        this.loading = true;
        StoryRepository storyRepository = StoryRepository.getInstance();
        String str = this.lastMomentTime;
        HashMap map = new HashMap();
        map.put("channel", "android");
        map.put("lastMomentTime", str);
        map.put("pageSize", 10);
        ApiFactory.execute(storyRepository.api.recallStories(map)).subscribe(new ChatHistoryCallback(this, refresh, 1));
    }

    /**
     * Linear search for the first index whose id equals str, or -1; Objects.equals lets a null id
     * match a null argument.
     */
    public final int indexOfStory(String str) {
        ArrayList arrayList = this.stories;
        for (int i = 0; i < arrayList.size(); i++) {
            if (Objects.equals(((StoryItemBean)arrayList.get(i)).id, str)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Always requests role-play data, and requests like state only when the check below passes.
     * Each callback finds the story by id when its response arrives, so it updates the current
     * position or skips a story no longer listed.
     */
    public final void fetchStoryDetails(String storyId) {
        StoryRepository storyRepository = StoryRepository.getInstance();
        long momentId = Integer.parseInt(storyId);
        ApiFactory.execute(storyRepository.api.getRolePlayId(momentId)).subscribe(new StoryUpdateCallback(this, storyId, 1));
        if (!r_2.p().u()) {
            return;
        }
        StoryRepository storyRepository2 = StoryRepository.getInstance();
        HashMap map = new HashMap();
        map.put("momentId", Integer.parseInt(storyId));
        ApiFactory.execute(storyRepository2.api.getUserMoment(map)).subscribe(new StoryUpdateCallback(this, storyId, 0));
    }

    /**
     * Runs on the main thread, which LiveData.setValue requires. Every story by that user gets
     * followStatus 1 or 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowEvent followEvent) {
        String str = followEvent.userId;
        ArrayList arrayList = this.stories;
        for (int i = 0; i < arrayList.size(); i++) {
            StoryItemBean storyItemBean = (StoryItemBean)arrayList.get(i);
            if (Objects.equals(storyItemBean.userId, str)) {
                storyItemBean.followStatus = followEvent.isFollow ? 1 : 0;
                this.changedPositions.add(Integer.valueOf(i));
            }
        }
        if (!this.changedPositions.isEmpty()) {
            this.updatedPositions.setValue(this.changedPositions);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStealSuccess(TokenHolder tokenHolder) {
        String str = tokenHolder.token;
        // Acts only when the token equals stealFrom; that same value is then matched against
        // story ids.
        if (Objects.equals(str, this.stealFrom)) {
            ArrayList arrayList = this.stories;
            for (int i = 0; i < arrayList.size(); i++) {
                StoryItemBean storyItemBean = (StoryItemBean)arrayList.get(i);
                if (Objects.equals(storyItemBean.id, str)) {
                    // Unboxing stealNum throws NullPointerException if it is null.
                    storyItemBean.stealNum = Integer.valueOf(storyItemBean.stealNum.intValue() + 1);
                    this.changedPositions.add(Integer.valueOf(i));
                }
            }
            if (!this.changedPositions.isEmpty()) {
                this.updatedPositions.setValue(this.changedPositions);
                sendUserAction(str, "steal");
            }
        }
    }
}
