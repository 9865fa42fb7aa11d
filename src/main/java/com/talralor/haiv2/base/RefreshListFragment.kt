/*
 * Paged list fragment built on a refresh layout, a RecyclerView and an empty-state container.
 * Subclasses supply the adapter in initAdapter. initView then attaches the recycler view, enables
 * load-more only, and installs the optional empty view. Reaching the end raises the view model's
 * page and loads; each resume resets to page 1 and loads again. Emitted data is observed for the
 * view's lifetime.
 */
package com.talralor.haiv2.base

import adapter.ChallengeAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.talralor.haiv2.databinding.RefreshRecyclerviewLayoutBinding
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import symboltable.EmptyStateView

abstract class RefreshListFragment<D, T: PagingViewModel> : HaiKtBaseFragment<RefreshRecyclerviewLayoutBinding, T>(), OnRefreshListener,
    OnLoadMoreListener {

    lateinit var mAdapter: RecyclerView.Adapter<*>

    /** The list's adapter (the same object as mAdapter), under the name the screens use. */
    var adapter: ChallengeAdapter
        /**
         * Throws ClassCastException when mAdapter holds another adapter type.
         */
        @JvmName("adapter") get() = mAdapter as ChallengeAdapter
        @JvmName("adapter") set(value) {
            mAdapter = value
        }

    fun getAdapter(): ChallengeAdapter = adapter

    override fun initView() {
        // initAdapter must run first, since initRecyclerView reads the lateinit mAdapter and would
        // throw if it is unset.
        initAdapter()
        initRecyclerView()

        mBinding.smartRefreshLayout.apply {

            setOnLoadMoreListener(this@RefreshListFragment)

            // Pull to refresh is off; page 1 is loaded instead by the onRefresh call in onResume.
            this.setEnableRefresh(false)
            this.setEnableLoadMore(true)
        }

        mBinding.emptyView.removeAllViews()
        getEmptyView()?.let {
            mBinding.emptyView.addView(it)
        }
    }

    /**
     * It's used to init your adapter.
     * Make sure to assign your adapter instance to [mAdapter]
     * to manage your data.
     */
    abstract fun initAdapter(): Unit

    open fun getEmptyView(): EmptyStateView? {
        return null
    }

    open fun initRecyclerView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    final override fun startObserver() {
        mViewModel.getLiveData()
            .observe(viewLifecycleOwner) {
                androidx.datastore.core.q_2(this, 8).invoke(it)
            }
    }

    final override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.page = 1
        mViewModel.loadData()
    }

    final override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.page++
        mViewModel.loadData()
    }

    override fun onResume() {
        super.onResume()

        mBinding.smartRefreshLayout.let {
            onRefresh(it)
        }
    }
}
