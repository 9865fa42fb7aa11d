package listener

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import refresh.RefreshLayoutProvider

/**
 * Told when the list is pulled up for the next page. As a SmartRefreshLayout load-more listener
 * it receives the layout as a RefreshLayoutProvider.
 */
interface LoadMoreListener : OnLoadMoreListener {
    fun onLoadMore(refreshLayout: RefreshLayoutProvider)

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        onLoadMore(RefreshLayoutProvider { refreshLayout.layout })
    }
}
