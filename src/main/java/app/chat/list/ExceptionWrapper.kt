package app.chat.list

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import refresh.RefreshLayoutProvider

/**
 * Loads the next page of a chat list when it is pulled up. As a SmartRefreshLayout load-more
 * listener it receives the layout as a RefreshLayoutProvider.
 */
interface ExceptionWrapper : OnLoadMoreListener {
    fun onLoadMore(layoutProvider: RefreshLayoutProvider)

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        onLoadMore(RefreshLayoutProvider { refreshLayout.layout })
    }
}
