/*
 * Shows recommended agents as a two-column card grid built on GridRecyclerFragment. The base class
 * drives loading through PagedAgentViewModel; this subclass supplies the adapter, the span count,
 * the spacing and the empty view. It reloads the list through onRefresh whenever an agent is
 * created or a login succeeds.
 */
package app.agent

import com.google.android.gms.internal.measurement.m3_2
import com.google.common.reflect.k0_2
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.base.GridRecyclerFragment
import com.talralor.haiv2.base.BaseViewModel
import app.agentcreate.AgentCreatedEvent
import events.LoginSuccessEvent
import symboltable.EmptyStateLayout as DefaultEmptyView
import symboltable.EmptyStateView
import moments.CharacterCardAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dispatch2.SwitchedCallback

class RecommendFragment : GridRecyclerFragment<AgentCreateBean, PagedAgentViewModel>() {

    companion object {
        const val TYPE_DEFAULT = 0
    }

    override fun createViewModel(): BaseViewModel {
        mViewModel = k0_2(this).h(PagedAgentViewModel::class.java)
        return mViewModel
    }

    /**
     * The cast assumes mAdapter is the CharacterCardAdapter made in initAdapter, so that must run
     * before this point. The same 16 unit is used for both side paddings and the vertical paddings
     * are zero.
     */
    override fun initView() {
        super.initView()
        (mAdapter as CharacterCardAdapter).callback = SwitchedCallback(this, 29)
        mBinding.recyclerView.setPadding(m3_2.t(16), 0, m3_2.t(16), 0)
    }

    override fun getEmptyView(): EmptyStateView {
        return DefaultEmptyView(requireContext(), TYPE_DEFAULT)
    }

    /**
     * Both event handlers are marked ThreadMode.MAIN, so the refresh always runs on the main
     * thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AgentCreatedEvent) {
        onRefresh(mBinding.smartRefreshLayout)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginSuccessEvent) {
        onRefresh(mBinding.smartRefreshLayout)
    }

    /**
     * Two spans per row pairs with the CharacterCardAdapter(2) created in initAdapter.
     */
    override fun getSpanCount(): Int {
        return 2
    }

    override fun initAdapter() {
        mAdapter = CharacterCardAdapter(2)
    }

    override fun getSpacingTop(): Int {
        return m3_2.t(10)
    }

    override fun getSpacingLeft(): Int {
        return m3_2.t(10)
    }

    override fun getSpacingRight(): Int {
        return m3_2.t(10)
    }
}
