/*
 * Hosts a tab pager inside a fragment that owns its view binding only between onCreateView and
 * onDestroyView. Once the view exists, the pager gets swiping turned off and an adapter, the tab
 * layout is linked to it, and an observer is attached to the data that DiamondManager returns for
 * this lifecycleScope. EventBus delivers login and purchase success events on the main thread, and
 * each one attaches that observer again. Each resume restyles the status bar and the navigation
 * bar through ImmersionBar.
 */
package app.jalvirel

import org.greenrobot.eventbus.Subscribe

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.datastore.core.q_2

import com.google.common.collect.m1_2
import com.gyf.immersionbar.ImmersionBar
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.BaseFragment
import com.talralor.haiv2.databinding.FragmentJalviRelBinding

import app.pager.TabPagerAdapter


import org.greenrobot.eventbus.ThreadMode

import events.LoginSuccessEvent

import androidx.lifecycle.lifecycleScope

import app.diamond.DiamondManager

import purchase.PurchaseSuccessEvent

class JalviRelFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, and every use goes through ?. so calls
     * made outside that window do nothing.
     */
    var binding: FragmentJalviRelBinding? = null

    override fun createViewModel(): BaseViewModel? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentJalviRelBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            val viewPager = viewPager
            if (viewPager != null) {
                m1_2.g(viewPager)
                // With swiping off, pages change only through the tab layout that is linked below.
                viewPager.isUserInputEnabled = false
                viewPager.adapter = TabPagerAdapter(this@JalviRelFragment)
            }
        }
        binding?.apply {
            // The tabs are linked after the adapter is set, and only when the binding has both
            // views.
            binding?.viewPager?.let { pager ->
                binding?.tabLayout?.let { it.setupViewPager(pager, true) }
            }
        }
        observeData()
    }

    fun observeData() {
        // The fragment is the lifecycle owner, so the observer is bound to its lifecycle; each
        // call attaches one more observer.
        DiamondManager.observeDiamond(lifecycleScope)
            .observe(this, ObserverFunctionAdapter(26, q_2(this, 28)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be collected while the fragment instance itself
        // is kept.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, giving a transparent status bar with light icons and a black
        // navigation bar with light icons, not full screen.
        val bar = ImmersionBar.with(activity!!)
        bar.barParams.statusBarColor = Color.TRANSPARENT
        // The layout's statusbar view is passed as the status bar placeholder, or null once the
        // binding is gone.
        bar.statusBarView(binding?.statusbar?.statusbar)
        bar.transparentStatusBar()
        bar.statusBarDarkFont(false)
        bar.transparentNavigationBar()
        bar.barParams.fullScreen = false
        bar.navigationBarColor(R.color.black)
        bar.navigationBarDarkIcon(false)
        bar.init()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The subscriber runs on the main thread, where observe calls tied to a lifecycle are made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        observeData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeSuccess(subscribeSuccessEvent: PurchaseSuccessEvent) {
        observeData()
    }
}
