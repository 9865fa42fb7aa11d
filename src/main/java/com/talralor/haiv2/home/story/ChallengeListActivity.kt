/*
 * Activity that lists challenges vertically and pages through them with StoryListViewModel.
 * onResume reloads page 1 and restyles the status and navigation bars, and load-more advances page
 * and runs the same fetch. Both fetches call m1_2.h0 with a FetchChallengesLambda and a q_2 tag-27
 * callback, and the rows come from viewModel.stories, observed in onDataReady.
 */
package com.talralor.haiv2.home.story

import androidx.datastore.core.q_2
import androidx.media3.exoplayer.t_2
import androidx.recyclerview.widget.LinearLayoutManager

import app.agent.AgentDependencyProvider
import app.callback.SpacingItemDecoration
import app.challenge.ChallengeListAdapter
import app.challenge.ChallengeScrollListener
import app.challenge.FetchChallengesLambda
import app.challenge.StoryListViewModel
import app.tablayout.ConfirmClickListener

import com.google.common.collect.m1_2
import com.gyf.immersionbar.ImmersionBar
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.ChallengeListLayoutBinding

import listener.LoadMoreListener
import listener.RefreshListener

import refresh.RefreshLayoutProvider

class ChallengeListActivity : HaiKtBaseActivity<ChallengeListLayoutBinding, StoryListViewModel>(), LoadMoreListener,
    RefreshListener {

    /**
     * Created on first access by invoking the provider function cast to a ChallengeListAdapter
     * factory; initData2 triggers that when attaching it to the RecyclerView.
     */
    val adapter: ChallengeListAdapter by lazy(AgentDependencyProvider.chatListProvider as () -> ChallengeListAdapter)
    override fun onLoadMore(refreshLayout: RefreshLayoutProvider) {
        // Increment then fetch: page 3 becomes 4 before the request.
        viewModel.page++
        m1_2.h0(viewModel, FetchChallengesLambda(viewModel), q_2(viewModel, 27), null, null, false, false, 60)
    }

    override fun onRefresh(refreshLayout: RefreshLayoutProvider) {
        // Resetting to 1 restarts paging from the first page.
        viewModel.page = 1
        m1_2.h0(viewModel, FetchChallengesLambda(viewModel), q_2(viewModel, 27), null, null, false, false, 60)
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including a return from another screen, reloads page 1; the layout
        // argument is not read by onRefresh.
        onRefresh(binding.smartRefreshLayout)
        ImmersionBar.with(this).run {
            // Zero is a fully transparent color, so the status bar shows the content behind it.
            barParams.statusBarColor = 0
            statusBarView(binding.statusbar.statusbar)
            transparentStatusBar()
            statusBarDarkFont(false)
            transparentNavigationBar()
            barParams.fullScreen = false
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            init()
        }
    }

    override fun initData2() {
        binding.smartRefreshLayout.apply {
            // With pull-to-refresh disabled, the page-1 reload in this screen only comes from
            // onResume.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener(this@ChallengeListActivity)
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ChallengeListActivity)
            adapter = this@ChallengeListActivity.adapter
            addItemDecoration(SpacingItemDecoration(this@ChallengeListActivity, 0, 8, 1))
        }
        binding.ivBack.setOnClickListener(ConfirmClickListener(this, 29))
        adapter.onItemClickListener = t_2(this, 0)
        binding.recyclerView.addOnScrollListener(ChallengeScrollListener(this))
    }

    override fun onDataReady() {
        // Observed with the activity as lifecycle owner, so updates stop once it is destroyed.
        viewModel.stories.observe(
            this,
            ObserverFunctionAdapter(25, q_2(this, 26))
        )
    }
}
