package refresh.listener

import refresh.RefreshLayoutProvider

/** Told when a paged list is pulled up for its next page. */
interface RefreshListener {
    fun onLoadMore(layoutProvider: RefreshLayoutProvider)
}
