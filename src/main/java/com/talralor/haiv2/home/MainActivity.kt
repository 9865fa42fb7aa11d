package com.talralor.haiv2.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import adapter.DelegatingAdapter
import androidx.fragment.app.u0_2
import app.assets.FunctionObserver
import app.diamond.DiamondManager
import app.pager.CharacterEvent
import app.pager.PlaceholderFragment
import app.pager.TabPagerAdapter
import callbacks.FlowCallback
import com.talralor.haiv2.agent.create.ShareAndPermissionHandler
import com.talralor.haiv2.agent.create.popup.CreateLaunchSelectorPopup
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.ActivityMainBinding
import com.talralor.haiv2.diamond.bean.DiamondBean
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.PermissionRequest

/**
 * The main screen: four tabs (cards, chat list, dreams, me) in a pager under the tab layout, and
 * ivCreate for the create popup. It follows a link kept by DeepLinkActivity, asks for the
 * notification permission, and offers the daily free diamonds when the balance says so.
 */
class MainActivity : HaiKtBaseActivity<ActivityMainBinding, PlaceholderFragment>() {

    override fun initData2() {
        mBinding.viewPager.adapter = TabPagerAdapter(this)
        // The cards of tab 0 are swiped sideways, so the pages change only through the tabs.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.tabLayout.setupViewPager(mBinding.viewPager, false)
        mBinding.ivCreate.setOnClickListener { CreateLaunchSelectorPopup(this).t() }
        DiamondManager.diamondLiveData.observe(this) { bean -> offerDailyFreeDiamonds(bean) }
    }

    /** Set while a link's screen covers this one: the permission is asked once the user is back. */
    private var askNotificationsOnReturn = false

    override fun onDataReady() {
        if (openPendingTarget()) askNotificationsOnReturn = true else askNotificationPermission()
    }

    override fun onRestart() {
        super.onRestart()
        if (askNotificationsOnReturn) {
            askNotificationsOnReturn = false
            askNotificationPermission()
        }
    }

    private fun askNotificationPermission() {
        // A refusal shows the dialog that leads to the system notification settings.
        val request = PermissionRequest.with(this)
        request.permission("android.permission.POST_NOTIFICATIONS")
        request.request(ShareAndPermissionHandler(this, 0))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A link opened while the main screen already exists comes back here through start.
        openPendingTarget()
    }

    /** Opens the screen of the link DeepLinkActivity kept, once; true if one was opened. */
    private fun openPendingTarget(): Boolean {
        val holder = DelegatingAdapter.getInstance()
        val target = holder.target as Uri? ?: return false
        holder.target = null
        // The share links name the page and the character: ?action=open&page=chat&baseAgentId=...
        val baseAgentId = target.getQueryParameter("baseAgentId")
        if (target.getQueryParameter("page") != "chat" || baseAgentId == null) return false
        u0_2.o(this, null, baseAgentId)
        return true
    }

    private fun offerDailyFreeDiamonds(bean: DiamondBean) {
        if (bean.shouldShowFreeDiamondDialog()) {
            val diamond = Ref.ObjectRef<DiamondBean>()
            diamond.element = bean
            DiamondManager.loadPurchaseOptions().observe(this, FunctionObserver(0, FlowCallback(this, 7, diamond)))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CharacterEvent) {
        mBinding.viewPager.setCurrentItem(event.index, false)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // An open main screen comes back to the front (the screens over it close) and keeps
            // its tabs, so a CharacterEvent posted right after start reaches it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
