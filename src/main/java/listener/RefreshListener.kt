package listener

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import refresh.RefreshLayoutProvider

/**
 * Told when the list is pulled down to reload. As a SmartRefreshLayout refresh listener it
 * receives the layout as a RefreshLayoutProvider.
 */
interface RefreshListener : OnRefreshListener {
    fun onRefresh(refreshLayout: RefreshLayoutProvider)

    override fun onRefresh(refreshLayout: RefreshLayout) {
        onRefresh(RefreshLayoutProvider { refreshLayout.layout })
    }
}
