package app.challenge;

import androidx.lifecycle.f0_2;

import com.talralor.haiv2.base.BaseViewModel;

import lazyvalue.LazyRef;
import lazyvalue.LazyRefs;
import provider.RepositoryInitializers;

/**
 * View model holding the story list and its page counters; repository access is deferred through
 * repo until first use.
 */
public final class StoryListViewModel extends BaseViewModel
{
    public final LazyRef repo = LazyRefs.of(RepositoryInitializers.STORY_LIST);

    // ---------------------------------------------- 数据 -------------------------------------

    // 数据 -> list
    public final f0_2 mutableStories = new f0_2();

    // 数据 -> list
    public final f0_2 stories = mutableStories;

    // ---------------------------------------------- 分页参数 ---------------------------------

    // 翻页参数
    public int page = 1;

    // 单页长度
    public final int pageSize = 10;
}
