/*
 * Shows a shared roleplay as a scrolling list with a header, and loads its pages on demand.
 * initData2 sets up a transparent status bar and copies the roleplay id and image URL from the
 * launching intent into the view model. It then joins the header and content adapters into one
 * ConcatAdapter on the RecyclerView. onDataReady observes the view model's shared data and sends
 * the first page request, and each load-more gesture advances viewModel.page and sends the same
 * request again.
 */
package com.talralor.haiv2.roleplay

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ConcatAdapter

import app.assets.FunctionObserver
import app.assets.ResultLambda
import decoration.SimpleSpacingDecoration
import app.callback.SpacingItemDecoration
import refresh.RefreshLayoutProvider
import listener.LoadMoreListener
import app.roleplay.chatlist.RoleplayListState
import app.roleplay.chatlist.pageLoadContinuation
import app.roleplay.chatlist.SharedActivityClickListener
import app.roleplay.chatlist.SharedHeaderScrollListener
import app.roleplay.chatlist.SharedRolePlayAdapter
import app.roleplay.chatlist.SharedRolePlayHeaderAdapter

import com.google.android.gms.internal.measurement.m3_2
import com.google.common.collect.m1_2
import com.gyf.immersionbar.ImmersionBar
import com.talralor.haiv2.R
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.RoleplaySharedLayoutBinding

class RolePlaySharedActivity : HaiKtBaseActivity<RoleplaySharedLayoutBinding, RoleplayListState>(),
    LoadMoreListener {

    /**
     * Both adapters are lateinit and assigned in initData2, so they must not be read before that
     * method runs.
     */
    lateinit var headerAdapter: SharedRolePlayHeaderAdapter
    lateinit var dataSource: SharedRolePlayAdapter

    override fun initData2() {
        ImmersionBar.with(this).apply {
            barParams.statusBarColor = 0
            statusBarView(binding.statusbar.statusbar)
            transparentStatusBar()
            statusBarDarkFont(false)
            transparentNavigationBar()
            barParams.fullScreen = false
            navigationBarColor(R.color.black)
            navigationBarDarkIcon(false)
            init()
        }
        // If the intent carries no roleplayId extra, the id becomes -1.
        viewModel.roleplayId = intent.getLongExtra("roleplayId", -1L)
        viewModel.imageUrl = intent.getStringExtra("imageUrl")
        headerAdapter = SharedRolePlayHeaderAdapter(this)
        dataSource = SharedRolePlayAdapter()
        // Content adapter goes in first, the header adapter is then appended after it
        val challengeAdapter = dataSource
        val config = ConcatAdapter.Config.DEFAULT
        val afterAdapters = ArrayList<Any>(0)
        ArrayList<Any>(0)
        val concatAdapter = ConcatAdapter(config)
        val controller = concatAdapter
        controller.addAdapter(controller.adapters.size, challengeAdapter)
        // afterAdapters is still empty, so index is 0. The bounds check below can never fail, and
        // the header adapter is inserted at position 0, ahead of the content adapter.
        val index = afterAdapters.size
        if (index < 0 || index > afterAdapters.size) {
            throw IndexOutOfBoundsException("Index must be between 0 and " + afterAdapters.size + ". Given:" + index)
        }
        // ConcatAdapter.addAdapter returns false when the adapter is already present, so
        // afterAdapters only records the header after a real insertion.
        if (controller.addAdapter(index, headerAdapter)) {
            afterAdapters.add(headerAdapter)
        }
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(this@RolePlaySharedActivity))
        binding.recyclerView.addItemDecoration(
            SimpleSpacingDecoration(m3_2.t(16)))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = concatAdapter
        // One listener class serves both buttons, and the second argument tells them apart: 0 for
        // back, 1 for starting the roleplay.
        binding.ivBack.setOnClickListener(SharedActivityClickListener(this, 0))
        binding.btnStartRoleplay.setOnClickListener(SharedActivityClickListener(this, 1))
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        // Pull-to-refresh is turned off, so new data only arrives through load-more, which calls
        // onLoadMore.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.recyclerView.addOnScrollListener(SharedHeaderScrollListener(this))
    }

    override fun onDataReady() {
        // The observer is registered before the first request goes out, so the first result is not
        // missed.
        viewModel.sharedLiveData.observe(this, FunctionObserver(1, ResultLambda(this, 2)))
        val roleplayId = viewModel.roleplayId
        m1_2.h0(viewModel, pageLoadContinuation(viewModel, roleplayId), ResultLambda(viewModel, 3),
            null, null, false, false, 60)
    }

    override fun onLoadMore(refreshLayout: RefreshLayoutProvider) {
        // The page is advanced before the request, which is the same call used in onDataReady.
        viewModel.page += 1
        val roleplayId = viewModel.roleplayId
        m1_2.h0(viewModel, pageLoadContinuation(viewModel, roleplayId), ResultLambda(viewModel, 3),
            null, null, false, false, 60)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
