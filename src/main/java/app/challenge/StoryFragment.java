/*
 * Shows the story feed as pages of a ViewPager2 and keeps them in step with StoryListViewModel2.
 * onViewCreated wires three StoryObserver instances: kind 0 pushes new lists into updateStories,
 * kind 1 refreshes changed pages, and kind 2 reacts to the app config to show or hide the pendant.
 * StoryPageListener handles page selection, and a ChatItemMenuHandler is set as the load-more
 * listener. A login event, or a refresh event while the fragment is visible and resumed, resets
 * the view model's paging cursor and reloads. Background music resumes in onResume unless started
 * is set, and pauses in onPause.
 */
package app.challenge;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.common.collect.m1_2;
import com.google.common.reflect.k0_2;
import com.talralor.haiv2.base.BaseFragment;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.databinding.FragmentStoryBinding;
import com.talralor.haiv2.home.story.StoryItemBean;

import events.LoginSuccessEvent;
import app.vallero.ValleRoFragment;
import app.analytics.DeferredRunnable;
import app.bootstrap.AppGlobals;
import app.log.AppLog;
import app.player.AudioPlayer;
import app.prompt.MultiTypeAdapter;
import org.greenrobot.eventbus.Subscribe;
import events.RefreshEvent;
import app.chat.list.ChatItemMenuHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Pager fragment for the story feed. Subclasses may replace the adapter setup and top padding, and
 * ValleRoFragment also turns off the pendant.
 */
public class StoryFragment
    extends BaseFragment
{
    // -----------------------------------------------  vVM ------------------------------------

    public MultiTypeAdapter adapter;

    /**
     * Set in createViewModel; it must exist before onViewCreated runs, since that method, the
     * event handlers and the lifecycle methods all read it.
     */
    public StoryListViewModel2 viewModel;

    // -----------------------------------------------  行为 -----------------------------------

    @Override
    public BaseViewModel createViewModel()
    {
        this.viewModel = new k0_2(this).h(StoryListViewModel2.class);
        return this.viewModel;
    }

    // 异步回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent loginSuccessEvent)
    {
        StoryListViewModel2 viewModel = this.viewModel;
        // Clearing lastMomentTime and reachedEnd means loadStories(true) is no longer limited by
        // the previous cursor or end flag.
        viewModel.lastMomentTime = null;
        viewModel.reachedEnd = false;
        viewModel.loadStories(true);
        AppLog.println(Log.DEBUG, "StoryViewModel", "refresh() called");
    }

    // 异步回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent refreshEvent)
    {
        // Only a visible, resumed fragment reloads, so a hidden instance ignores the event.
        if (isVisible() && isResumed()) {
            StoryListViewModel2 viewModel = this.viewModel;
            viewModel.lastMomentTime = null;
            viewModel.reachedEnd = false;
            viewModel.loadStories(true);
            AppLog.println(Log.DEBUG, "StoryViewModel", "refresh() called");
        }
    }

    // ------------------------------------------------ 行为 ---------------------------------------
    public FragmentStoryBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentStoryBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Keeps two pages on each side of the current one created and bound.
        binding.viewPager.setOffscreenPageLimit(2);

        m1_2.g(binding.viewPager);

        // 关闭item change 的默认动画
        RecyclerView recyclerView = (RecyclerView)binding.viewPager.getChildAt(0);
        // getChildAt(0) is the RecyclerView inside ViewPager2. Turning off change animations stops
        // the notifyItemChanged calls from kind 1 updates from cross-fading pages.
        androidx.recyclerview.widget.RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }

        // ---------------------------------------------------------------------------------------
        viewModel.storyListLiveData.observe(getViewLifecycleOwner(),new StoryObserver(this,0));

        // ---------------------------------------------------------------------------------------
        binding.refreshLayout.setOnLoadMoreListener(new ChatItemMenuHandler(this, 2));
        // Pull-to-refresh is off, so the layout serves only load-more; full reloads come from the
        // events above.
        binding.refreshLayout.setEnableRefresh(false);

        // ---------------------------------------------------------------------------------------
        binding.viewPager.registerOnPageChangeCallback(new StoryPageListener(this));

        viewModel.updatedPositions.observe(getViewLifecycleOwner(),new StoryObserver(this,1));

        // The default implementation creates the adapter and starts the first load. An override
        // must still set adapter, because updateStories, StoryObserver and StoryPageListener use
        // it.
        setupAdapter();

        // 获取配置;
        AppGlobals.lifecycleLiveEvent.observe(getViewLifecycleOwner(), new StoryObserver(this,2));

        applyTopPadding();

    }

    // 子类可重写
    public void setupAdapter() {

        this.adapter = new MultiTypeAdapter(this.viewModel);
        binding.viewPager.setAdapter(this.adapter);

        viewModel.loadStories(true);
    }

    // 子类可重写
    public void applyTopPadding()
    {
        binding.getRoot().setPadding(0, m3_2.t(-30), 0, 0);
    }

    // 如果当前数据源集合比 RecyclerView 绑定 Adapter 数据源的 size 大，那么调用 notifyItemInserted（）。
    public final void updateStories(List<StoryItemBean> items) {

        // 未处于滚动中;
        if (binding.viewPager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE)
        {
            // 从adapter获取旧的数据数量;
            int itemCount = this.adapter.getItemCount();

            // Runs only while the pager is idle; during a scroll, the same items go to a
            // DeferredRunnable posted 100 ms later. The adapter gets a copy of viewModel.stories
            // rather than items, so later changes to the view model's list stay out of the adapter
            // until the next update.
            List<StoryItemBean> oldData = viewModel.stories;

            // 当前的数据源;
            List<StoryItemBean> copyData = new ArrayList<>(oldData);
            adapter.setData(copyData);

            // Growth is treated as an append. For example, 10 shown and 15 now gives
            // notifyItemRangeInserted(10, 5); an equal or smaller list redraws everything.
            if (copyData.size() > itemCount)
        {
                adapter.notifyItemRangeInserted(itemCount, copyData.size() - itemCount);
            } else {
                adapter.notifyDataSetChanged();
            }

            AppLog.println(Log.DEBUG,"StoryAdapter","adapter.notifyItemInserted()");

            // items is used only here: null items passes false, alongside reachedEnd.
            boolean hasData = items != null;
            binding.refreshLayout.finishLoadMore(0, hasData, viewModel.reachedEnd);
        }
        else {
            // 滚动中，稍后重试;
            binding.refreshLayout.postDelayed(new DeferredRunnable(this, 11, items), 100L);
        }
    }

    public boolean supportsPendant()
    {
        return !(this instanceof ValleRoFragment);
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // When started is true, the player is left paused here.
        StoryListViewModel2 viewModel = this.viewModel;
        AudioPlayer helper = viewModel.bgmPlayer;
        // Audio resumes here and is paused in onPause, so nothing plays while the fragment is in
        // the background.
        if (viewModel.started == false) {
           helper.resume();
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        this.viewModel.bgmPlayer.pause();
    }

    /**
     * delayed delays the update by 1000 ms, otherwise it runs on the next frame. Does nothing where
     * supportsPendant is false.
     */
    public static void postPendantUpdate(StoryFragment storyFragment, boolean show, boolean delayed)
    {
        // The fragment is passed explicitly; its binding must already exist, or this throws.
        if (storyFragment.supportsPendant()) {
            storyFragment.binding.ltPendant.postDelayed(new com.bumptech.glide.manager.n_2(7, storyFragment, show), (long) (delayed ? 1000 : 0));
        }
    }
}
