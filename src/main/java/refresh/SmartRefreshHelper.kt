package refresh

import adapter.ChallengeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talralor.haiv2.bean.PageResult

/**
 * Puts one loaded page into a paged list: page 1 replaces the rows, later pages are appended, and
 * the refresh layout's refresh / load-more state is closed; a short page (fewer rows than the
 * page size) marks the end of the list.
 */
object SmartRefreshHelper {

    @JvmStatic
    fun bindPage(refreshLayout: SmartRefreshLayout, adapter: ChallengeAdapter, result: PageResult<*>, pageNum: Int) {
        bindPageResult(refreshLayout, adapter, result, pageNum, false, false, null)
    }

    /**
     * [refreshEnabled] says whether the list may be pulled to reload; [loadMoreWhenEmpty] whether
     * an empty first page still offers load-more; [onBound] runs once the page is in.
     */
    @JvmStatic
    fun bindPageResult(
        refreshLayout: SmartRefreshLayout,
        adapter: ChallengeAdapter,
        result: PageResult<*>,
        pageNum: Int,
        refreshEnabled: Boolean,
        loadMoreWhenEmpty: Boolean,
        onBound: (() -> Unit)?
    ) {
        val data = result.data ?: emptyList<Any?>()
        refreshLayout.setEnableRefresh(refreshEnabled)
        if (pageNum <= 1) {
            adapter.setData(data)
            refreshLayout.finishRefresh()
            refreshLayout.setEnableLoadMore(data.isNotEmpty() || loadMoreWhenEmpty)
        } else {
            adapter.addAll(data)
        }
        if (result.hasMore()) {
            refreshLayout.finishLoadMore()
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        onBound?.invoke()
    }
}
