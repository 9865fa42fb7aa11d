/*
 * Hosts the Me screen: a three-page pager with tabs, a header asset card, and a login prompt that
 * is hidden when r_2.p().u() is true. startObserver connects user info, diamonds, notification
 * status and the view model's assets to observers. onResume passes a ProfileLoader quota fetch to
 * m1_2.h0. Main-thread EventBus handlers store a newly created agent in agentBean and
 * needsTabSwitch, and ProfileTabSelector consumes these once the view is resumed.
 */
package app.agent

import app.agentcreate.AgentCreatedEvent
import androidx.core.view.isVisible
import androidx.datastore.core.q_2
import androidx.lifecycle.LiveData
import org.greenrobot.eventbus.Subscribe
import network.ApiFactory
import callbacks.DefaultCallbacks
import com.google.common.collect.m1_2
import com.google.firebase.messaging.r_2
import com.gyf.immersionbar.ImmersionBar
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.base.HaiKtBaseFragment
import com.talralor.haiv2.databinding.FragmentMeBinding
import com.talralor.haiv2.diamond.bean.DiamondBean
import character.ui.ActionClickListener
import events.LoginSuccessEvent
import app.profile.ProfileUpdatedEvent
import org.greenrobot.eventbus.ThreadMode
import pay.SubscribeSuccessEvent
import scopeutil.LifecycleScopes
import notification.NotificationStatusStore
import tabbinding.TabBinding
import tabconfig.TabConfigCallback
import login.UserInfoRepository
import login.LoginApi
import utils.Utils
import app.diamond.DiamondManager as WalletManager

class MeFragment : HaiKtBaseFragment<FragmentMeBinding, ObservableViewModel>() {

    val pagerAdapter by lazy { MePagerAdapter(this) }

    /**
     * Set together by the AgentCreatedEvent handler; ProfileTabSelector reads both and clears
     * needsTabSwitch after it switches tabs.
     */
    var agentBean: AgentCreateBean? = null

    var needsTabSwitch = false

    override fun startObserver() {
        UserInfoRepository.getUserInfo(false).observe(this, MeLiveDataObserver(this, 1))

        (WalletManager.diamondLiveData as LiveData<DiamondBean>).observe(viewLifecycleOwner, MeLiveDataObserver(this, 2))

        // Fetches only when nothing is cached yet; otherwise the observer above receives the
        // existing value.
        if (WalletManager.diamondLiveData.value == null) {
            WalletManager.refreshDiamond()
        }

        NotificationStatusStore.status.observe(this, MeLiveDataObserver(this, 3))

        mViewModel.liveData.observe(this, AssetCardUpdater(this))

        observeAgentCreate()
    }

    override fun onResume() {
        super.onResume()

        m1_2.h0(mViewModel, { ProfileLoader(mViewModel).load() }, q_2(mViewModel, 23))

        ImmersionBar.with(this)
            .statusBarView(mBinding.statusbar.statusbar)
            .init()

        // Evaluated on each resume, so a change in r_2.p().u() while the user is away takes effect
        // on return.
        mBinding.emptyLoginView.isVisible = !r_2.p().u()
    }

    override fun initView() {

        mBinding.viewPager2.adapter = pagerAdapter
        // Keeps two pages alive on each side, which with three pages holds all of them in memory.
        mBinding.viewPager2.offscreenPageLimit = 2

        mBinding.ivSetting.setOnClickListener(MeClickListener(this, 0))

        mBinding.ivSurvey.setOnClickListener(MeClickListener(this, 1))

        TabBinding.bind(mBinding.tabLayout, mBinding.viewPager2, true, TabConfigCallback(this, 2))
        m1_2.g(mBinding.viewPager2)

        mBinding.appbarLayout.addOnOffsetChangedListener(MeAppBarListener(this))

        mBinding.ivDiscord.setOnClickListener(MeClickListener(this, 2))

        mBinding.ivNotification.setOnClickListener(ActionClickListener(3))

        mBinding.emptyLoginView.setLogin(MeFragmentAction(this, 0))
        Utils.launch(LifecycleScopes.scopeOf(viewLifecycleOwner)) {
            ProfileTabCollector(this@MeFragment).collect()
        }
    }

    /**
     * Called at start and again after a subscription or login succeeds, each time registering
     * another MeLiveDataObserver on what observeDiamond returns.
     */
    fun observeAgentCreate() {
        WalletManager.observeDiamond(LifecycleScopes.scopeOf(this)).observe(this, MeLiveDataObserver(this, 4))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AgentCreatedEvent) {
        agentBean = event.agent
        needsTabSwitch = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeSuccess(event: SubscribeSuccessEvent) {
        observeAgentCreate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginSuccessEvent) {
        observeAgentCreate()
    }


    /**
     * Requests the profile again through LoginApi and leaves the result to DefaultCallbacks; the
     * event itself may be null and is never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProfileUpdatedEvent?) {
        ApiFactory.wrap((r_2.p().b as LoginApi).getProfile())
            .subscribe(
                DefaultCallbacks.onResult,
                DefaultCallbacks.onError,
                DefaultCallbacks.onDone
            )
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
