/*
 * Reacts to page selection in the story pager. It prefetches the next page near the end, reports a
 * show action and an analytics event for the selected story, loads that story's background music,
 * and logs the swipe direction. lastPosition keeps the previous selection between calls.
 */
package app.challenge;

import androidx.recyclerview.widget.x0_2;

import com.talralor.haiv2.home.story.StoryItemBean;

import analytics.EventLogger;
import pager.PageChangeCallback;
import analytics.AnalyticsTracker;

import java.util.ArrayList;

public final class StoryPageListener
    extends PageChangeCallback
{
    public final StoryFragment fragment;

    /**
     * Null until the first selection, so the first page logs no direction.
     */
    public Integer lastPosition = null;

    // ---------------------------------------------- 构造函数 ---------------------------------

    public StoryPageListener(StoryFragment storyFragment)
    {
        this.fragment = storyFragment;
    }

    // ---------------------------------------------- 行为 -------------------------------------

    @Override
    public final void onPageScrollStateChanged(int state)
    {
        super.onPageScrollStateChanged(state);
    }

    @Override
    public final void onPageSelected(final int position)
    {
        StoryFragment fragment = this.fragment;

        // 加载下一页
        if (position + 4 >= fragment.adapter.getItemCount()) {
            // Loads more once the selection is within four pages of the end. With 20 items,
            // position 16 triggers it since 16 + 4 >= 20, and positions 17 to 19 call it again.
            fragment.viewModel.loadStories(false);
        }

        // 上报曝光
        StoryListViewModel2 viewModel = fragment.viewModel;
        // The bounds are checked against viewModel.stories, since the adapter count used above can
        // differ from it.
        if (position >= 0) {
            ArrayList items = viewModel.stories;
            if (position < items.size()) {
                StoryItemBean bean = (StoryItemBean) items.get(position);
                StoryListViewModel2.sendUserAction(bean.id, "show");
                EventLogger builder = new EventLogger();
                builder.addParam("Moment_Show", "event_name");
                builder.addParam(bean.id, "momentId");
                AnalyticsTracker.logEventWithParam(builder, bean.baseAgentId, "char");
            }
        }

        // 播放背景音乐
        if (fragment.isResumed()) {
            StoryListViewModel2 resumedViewModel = fragment.viewModel;
            // Music loads for this page's story only when the fragment is resumed and the view
            // model's started flag is false.
            if (!resumedViewModel.started && position >= 0) {
                ArrayList items = resumedViewModel.stories;
                if (position < items.size()) {
                    String bgmUrl = ((StoryItemBean) items.get(position)).bgmUrl;
                    x0_2 callback = new x0_2(resumedViewModel, 3);
                    resumedViewModel.bgmPlayer.load(bgmUrl, callback);
                }
            }
        }

        if (lastPosition != null) {
            // A higher index logs Moment_Scrollup and a lower one Moment_Scrolldown; reselecting
            // the same index logs nothing.
            if (position > lastPosition.intValue()) {
                AnalyticsTracker.logEvent("Moment_Scrollup","event_name");
            } else if (position < lastPosition.intValue()) {
                AnalyticsTracker.logEvent("Moment_Scrolldown","event_name");
            }
        }

        lastPosition = position;
    }

}
