/*
 * Shows the notification list on top of the shared refresh-list fragment. It copies the type
 * argument into the view model before the base setup runs, then adds item spacing and turns
 * pull-to-refresh on. Items go through a NotificationAdapter with a click listener attached.
 */
package app.notification

import androidx.media3.exoplayer.t_2

import com.talralor.haiv2.base.RefreshListFragment
import com.talralor.haiv2.chat.NotificationAdapter
import com.talralor.haiv2.databinding.RefreshRecyclerviewLayoutBinding
import com.talralor.haiv2.notification.NotificationBean

import app.callback.SpacingItemDecoration
import symboltable.DefaultEmptyStateView
import symboltable.EmptyStateView

class NotificationFragment :
    RefreshListFragment<NotificationBean, NotificationViewModel>() {

    override fun initView() {
        val args = arguments
        if (args != null) {
            // Falls back to "to_all" when the bundle has no type key; when there are no arguments
            // at all, the view model keeps its own type.
            mViewModel.type = args.getString("type", "to_all")
        }
        // Runs after the type is set, so everything the base setup does already sees the chosen
        // type.
        super.initView()
        (mBinding as RefreshRecyclerviewLayoutBinding).recyclerView.addItemDecoration(
            SpacingItemDecoration(
                context,
                10,
                12,
                1
            )
        )
        (mBinding as RefreshRecyclerviewLayoutBinding).smartRefreshLayout.setEnableRefresh(true)
    }

    override fun getEmptyView(): EmptyStateView {
        return DefaultEmptyStateView(requireContext(), 1)
    }

    override fun initAdapter() {
        // Created here so the click listener on the next line can be attached to this adapter.
        mAdapter = NotificationAdapter()
        (mAdapter as NotificationAdapter).onItemClickListener = t_2(this, 2)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
