/*
 * Shows one follow list, chosen by the "userId" and "type" arguments, and grows it one page at a
 * time. initView copies the arguments into the view model, builds the adapter over it, wires
 * load-more and asks for the first page. startObserver redraws on each page the view model
 * publishes, shows the empty view when the whole list is empty and ends the load-more spinner.
 * onEvent, called on the main thread by EventBus, changes the follow status of matching rows in
 * place.
 */
package app.follow

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talralor.haiv2.base.HaiKtBaseFragment
import com.talralor.haiv2.databinding.FansListEmptyViewBinding
import com.talralor.haiv2.databinding.FollowListEmptyViewBinding
import com.talralor.haiv2.databinding.RefreshRecyclerviewLayoutBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One page of the follow lists screen ("userId" and "type" arguments), loaded page by page as it
 * is pulled up. A follow or unfollow anywhere in the app updates the rows of that user.
 */
class FollowListFragment : HaiKtBaseFragment<RefreshRecyclerviewLayoutBinding, FollowListViewModel>() {

    /**
     * Set only in initView; the observer and onEvent use it, so reaching them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: FollowAdapter

    override fun initView() {
        // A missing userId becomes "", and a missing type shows the following list.
        mViewModel.userId = arguments?.getString("userId") ?: ""
        mViewModel.type = arguments?.getString("type") ?: FollowListViewModel.FOLLOWING
        adapter = FollowAdapter(mViewModel)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        // Pull-down refresh is off, so pulling up to load more is the only reload.
        mBinding.smartRefreshLayout.setEnableRefresh(false)
        mBinding.smartRefreshLayout.setOnLoadMoreListener { mViewModel.loadUsers(false) }
        // Each list has its own empty view.
        if (mViewModel.type == FollowListViewModel.FOLLOWING) {
            FollowListEmptyViewBinding.inflate(LayoutInflater.from(context), mBinding.emptyView, true)
                .hintTextView.text = "Not following anyone yet"
        } else {
            FansListEmptyViewBinding.inflate(LayoutInflater.from(context), mBinding.emptyView, true)
                .hintTextView.text = "No followers yet"
        }
        // Hidden until the first page arrives, so the hint doesn't show while loading.
        mBinding.emptyView.visibility = View.GONE
        // The first page is asked for with true; later pages come from the load-more listener with
        // false.
        mViewModel.loadUsers(true)
    }

    override fun startObserver() {
        mViewModel.pageLiveData.observe(viewLifecycleOwner) { page ->
            adapter.notifyDataSetChanged()
            // Judged on the whole list, not on the page just loaded.
            mBinding.emptyView.visibility = if (mViewModel.users.isEmpty()) View.VISIBLE else View.GONE
            // A null page ends loading as failed; noMore stops further load-more.
            mBinding.smartRefreshLayout.finishLoadMore(0, page != null, mViewModel.noMore)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FollowEvent) {
        // Every row is checked, so a user listed twice has both rows updated.
        mViewModel.users.forEachIndexed { index, user ->
            if (user.userId == event.userId) {
                user.followStatus = if (event.isFollow) 1 else 0
                adapter.notifyItemChanged(index)
            }
        }
    }
}
