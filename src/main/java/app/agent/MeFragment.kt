package app.agent

import agentcreate.AgentCreateEvent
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
import listeners.SimpleClickListener
import events.LoginSuccessEvent
import org.greenrobot.eventbus.ThreadMode
import pay.SubscribeSuccessEvent
import scopeutil.LifecycleScopes
import shared.SharedState
import tabbinding.TabBinding
import tabconfig.TabConfigCallback
import user.UserProfileManager
import user.UserService
import utils.Utils
import wallet.WalletManager

class MeFragment : HaiKtBaseFragment<FragmentMeBinding, ObservableViewModel>() {

    val pagerAdapter by lazy { MePagerAdapter(this) }

    var agentBean: AgentCreateBean? = null

    /**
     * Set by AgentCreateEvent and cleared by ProfileTabSelector after the pager switches, so each
     * event moves the pager once.
     */
    var needsTabSwitch = false

    override fun startObserver() {
        UserProfileManager.getUserProfile(false).observe(this, MeDataObserver(this, 1))

        (WalletManager.diamondLiveData as LiveData<DiamondBean>).observe(viewLifecycleOwner, MeDataObserver(this, 2))

        // Asks for diamond data only when none is held yet.
        if (WalletManager.diamondInfo == null) {
            WalletManager.refreshDiamond()
        }

        SharedState.liveData.observe(this, MeDataObserver(this, 3))

        mViewModel.assetsLiveData.observe(this, AssetCardUpdater(this))

        observeAgentCreate()
    }

    override fun onResume() {
        super.onResume()

        // ProfileLoader fetches the quota, and this runs on every resume, so each return to the
        // page requests it again.
        m1_2.h0(mViewModel, { ProfileLoader(mViewModel).load() }, q_2(mViewModel, 23))

        ImmersionBar.with(this)
            .statusBarView(mBinding.statusbar.statusbar)
            .init()

        // Re-evaluated on each resume, so the view updates after login state changes elsewhere.
        mBinding.emptyLoginView.isVisible = !r_2.p().u()
    }

    override fun initView() {

        mBinding.viewPager2.adapter = pagerAdapter
        // With three pages, a limit of 2 keeps every page alive whichever one is current.
        mBinding.viewPager2.offscreenPageLimit = 2

        mBinding.ivSetting.setOnClickListener(MeClickListener(this, 0))

        mBinding.ivSurvey.setOnClickListener(MeClickListener(this, 1))

        TabBinding.bind(mBinding.tabLayout, mBinding.viewPager2, true, TabConfigCallback(this, 2))
        m1_2.g(mBinding.viewPager2)

        mBinding.appbarLayout.a(AppBarOffsetListener(this))

        mBinding.ivDiscord.setOnClickListener(MeClickListener(this, 2))

        mBinding.ivNotification.setOnClickListener(SimpleClickListener(3))

        mBinding.emptyLoginView.setLogin(MeFragmentActions(this, 0))
        // Tied to the view lifecycle owner, the same owner the collector repeats on.
        Utils.launch(LifecycleScopes.scopeOf(viewLifecycleOwner)) {
            ProfileTabCollector(this@MeFragment).collect()
        }
    }

    /**
     * Called again after a subscription or a login so wallet data is loaded anew.
     */
    fun observeAgentCreate() {
        WalletManager.load(LifecycleScopes.scopeOf(this)).observe(this, MeDataObserver(this, 4))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AgentCreateEvent) {
        // Only records the event; the tab switch waits until ProfileTabSelector runs on resume.
        agentBean = event.bean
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProfileRefreshEvent?) {
        ApiFactory.wrap((r_2.p().b as UserService).loadUserInfo())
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
