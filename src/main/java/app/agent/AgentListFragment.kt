/*
 * Shows agent cards in a two-column grid that reloads when an agent is created or a login
 * succeeds. initView copies the isPublic argument, true when missing, into the view model's loaded
 * flag, which AgentCreateLoader sends as isPublic, and only then calls super.initView and wires a
 * SwitchedCallback with code 28 onto the adapter.
 */
package app.agent

import app.agentcreate.AgentCreatedEvent
import app.dispatch2.SwitchedCallback
import moments.CharacterCardAdapter
import events.LoginSuccessEvent
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.base.GridRecyclerFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AgentListFragment : GridRecyclerFragment<AgentCreateBean,AgentViewModel>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }
    override fun initView() {
        mViewModel.loaded = arguments?.getBoolean("isPublic",true)?:true
        super.initView()
        (mAdapter as CharacterCardAdapter).callback = SwitchedCallback(this,28)
        mBinding.recyclerView.setPadding(m3_2.t(16),0, m3_2.t(16),0)
    }

    override fun initAdapter() {
        mAdapter = CharacterCardAdapter(DEFAULT_TYPE)
    }

    /**
     * Runs on the main thread, so onRefresh can touch the refresh layout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AgentCreatedEvent) {
        onRefresh(mBinding.smartRefreshLayout)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginSuccessEvent?) {
        onRefresh(mBinding.smartRefreshLayout)
    }

    override fun getSpacingLeft(): Int {
        return m3_2.t(10)
    }

    override fun getSpacingTop(): Int {
        return m3_2.t(10)
    }

    override fun getSpanCount(): Int {
        return 2
    }

    override fun getSpacingRight(): Int {
        return m3_2.t(10)
    }

}
