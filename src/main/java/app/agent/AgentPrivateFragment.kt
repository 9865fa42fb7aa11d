/*
 * Hosts three tab pages in a ViewPager2 bound to the tab layout with DefaultTabConfig, then
 * launches PrivateTabCollector's collect in the scope tied to the view lifecycle owner. A
 * created-agent event only records the agent and sets hasEvent; nothing in this class reads
 * either, so other code must check them.
 */
package app.agent

import utils.Utils
import app.agentcreate.AgentCreatedEvent
import app.home.TabPagerAdapter
import com.google.common.collect.m1_2
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.HaiKtBaseFragment
import com.talralor.haiv2.databinding.MyPrivateFragmentBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import scopeutil.LifecycleScopes
import tabconfig.DefaultTabConfig
import tabbinding.TabBinding

class AgentPrivateFragment : HaiKtBaseFragment<MyPrivateFragmentBinding,BaseViewModel>() {
    lateinit var pagerAdapter: TabPagerAdapter
    @JvmField
    var hasEvent = false

    override fun initView() {
        pagerAdapter = TabPagerAdapter(this, 3)
        mBinding.viewPager2.adapter = pagerAdapter
        m1_2.g(mBinding.viewPager2)
        TabBinding.bind(
            mBinding.tabLayout,
            mBinding.viewPager2,
            true,
            DefaultTabConfig.instance
        )
        val scope = LifecycleScopes.scopeOf(viewLifecycleOwner)
        Utils.launch(scope) { PrivateTabCollector(this@AgentPrivateFragment).collect() }
    }

    @JvmField
    var agentCreateBean: AgentCreateBean? = null

    /**
     * Runs on the main thread; a later event overwrites the stored agent, and hasEvent stays true
     * once set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AgentCreatedEvent) {
        agentCreateBean = event.agent
        hasEvent = true
    }
}
