/*
 * Fragment that shows a user's moments as a three-column image grid, backed by a
 * PageLoadingViewModel that loads by page number. The list reloads from page 1 when observers are
 * attached, after login, on PageRefreshEvent and RolePlayPublishEvent (delivered on the main
 * thread), and on refresh, while load-more only increments pageNumber. Results and errors reach
 * two LiveData observers handled by MomentResultHandler with tags 0 and 1. Tapping an item opens
 * PersonMomentListActivity with the selected item and the whole current list.
 */
package com.talralor.haiv2.home.me

import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.annotation.Keep
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.GridLayoutManager

import app.agent.MomentResultHandler
import app.agent.PageLoadingViewModel
import app.dispatch2.SwitchedCallback
import events.PageRefreshEvent
import event.RolePlayPublishEvent

import adapter.ChallengeAdapter

import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.base.HaiKtBaseFragment
import com.talralor.haiv2.create.feed.PersonMomentListActivity
import com.talralor.haiv2.databinding.RefreshRecyclerviewLayoutBinding
import com.talralor.haiv2.home.story.StoryItemBean

import listener.LoadMoreListener
import listener.RefreshListener

import events.LoginSuccessEvent

import moment.MomentImageAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import refresh.RefreshLayoutProvider

import app.callback.SpacingItemDecoration

import symboltable.EmptyMomentView

@Keep
class MyMomentFragment : HaiKtBaseFragment<RefreshRecyclerviewLayoutBinding, PageLoadingViewModel>(), LoadMoreListener, RefreshListener {
    /**
     * Assigned in initView; reading it earlier, for example in onItemClick, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageAdapter: MomentImageAdapter
    /**
     * Login, PageRefreshEvent and RolePlayPublishEvent events all reload the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginSuccessEvent) {
        startRequestMoment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PageRefreshEvent) {
        startRequestMoment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RolePlayPublishEvent) {
        startRequestMoment()
    }

    override fun initView() {
        // "isPublic" falls back to true when the key or the arguments bundle is missing, and the
        // result is stored as the view model's loadMore.
        mViewModel.loadMore = arguments?.getBoolean("isPublic", true) ?: true
        imageAdapter = MomentImageAdapter()
        imageAdapter.onItemClickListener = SwitchedCallback(this, 27)
        mBinding.recyclerView.run {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(SpacingItemDecoration(3, m3_2.t(3), m3_2.t(6), m3_2.t(3)))
            adapter = imageAdapter
        }
        mBinding.smartRefreshLayout.run {
            setOnLoadMoreListener(this@MyMomentFragment)
            // Only the load-more listener is registered and the pull-to-refresh gesture is
            // disabled, so page-1 reloads come from events and startObserver rather than a pull.
            setEnableRefresh(false)
            setEnableLoadMore(true)
        }
        // Clearing first keeps exactly one EmptyMomentView in the container even if initView runs
        // again.
        mBinding.emptyView.removeAllViews()
        mBinding.emptyView.addView(EmptyMomentView(requireContext()))
    }


    /**
     * Supplies empty extras, so the view model factory receives none of the fragment's default
     * creation extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    private fun startRequestMoment() {
        // Resetting to 1 before loading means a later load-more continues from page 2.
        mViewModel.pageNumber = 1
        mViewModel.loadPage()
    }

    override fun startObserver() {
        mViewModel.pagesView.observe(
            viewLifecycleOwner, ObserverFunctionAdapter(24, MomentResultHandler(this, 0))
        )
        mViewModel.errorLiveData.observe(viewLifecycleOwner,
            ObserverFunctionAdapter(24, MomentResultHandler(this, 1))
        )
        // The first request is issued only after both observers are attached.
        startRequestMoment()
    }

    fun onItemClick(adapter: ChallengeAdapter, view: View, position: Int) {
        val context = view.context
        // Throws ClassCastException if the item at this position is not a StoryItemBean.
        val item = imageAdapter.getItem(position) as StoryItemBean
        val items = imageAdapter.items
        val intent = Intent(context, PersonMomentListActivity::class.java)
        intent.putExtra("selectedItem", item)
        // The cast requires the adapter's items to be an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putExtra(
            "agentList",
            items as ArrayList<out Parcelable?>?
        )
        context.startActivity(intent)
    }

    override fun onLoadMore(refreshLayout: RefreshLayoutProvider) {
        // Increments before loading, so page 1 becomes 2 and that page is requested.
        mViewModel.pageNumber++
        mViewModel.loadPage()
    }

    override fun onRefresh(refreshLayout: RefreshLayoutProvider) {
        startRequestMoment()
    }
}
