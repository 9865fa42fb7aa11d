/*
 * Holds the story list as LiveData plus page-based paging values. A repository is created lazily,
 * on first access, from AgentDependencyProvider.chatServiceProvider.
 */
package app.challenge;

import androidx.lifecycle.MutableLiveData;

import com.talralor.haiv2.base.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.agent.AgentDependencyProvider;

public final class StoryListViewModel extends BaseViewModel
{
    public final Lazy repo = LazyKt.lazy(AgentDependencyProvider.chatServiceProvider);

    // ---------------------------------------------- 数据 -------------------------------------

    // 数据 -> list
    public final MutableLiveData mutableStories = new MutableLiveData();

    // 数据 -> list
    public final MutableLiveData stories = mutableStories;

    // ---------------------------------------------- 分页参数 ---------------------------------

    // 翻页参数
    public int page = 1;

    // 单页长度
    public final int pageSize = 10;
}
