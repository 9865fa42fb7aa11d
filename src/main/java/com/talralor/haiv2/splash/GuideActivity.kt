/*
 * Runs a five-page first-run guide. initData2 first stores false under showGuidePage, then sizes
 * the indicator for pageCount pages, sets CardAdapter on the pager and registers the page-change
 * callback. The next button steps the pager forward one page, while nextText opens MainActivity
 * and finishes this screen. onDestroy undoes the callback registration and clears any pending
 * advanceRunnable posts on handler.
 */
package com.talralor.haiv2.splash

import android.os.Handler
import android.os.Looper
import androidx.viewpager2.adapter.b_2
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.GuidePageLayoutBinding
import com.talralor.haiv2.home.MainActivity
import app.log.PrefsStore
import splashui.CardAdapter

class GuideActivity : HaiKtBaseActivity<GuidePageLayoutBinding, BaseViewModel>() {
    val handler = Handler(Looper.getMainLooper())
    val advanceRunnable = Runnable { advance() }
    val pageCount = 5
    private val pageChangeCallback = b_2(this, 5)

    override fun initData2() {
        PrefsStore.appStore.put(false, "showGuidePage")
        binding.indicator.also {
            it.indicatorW = m3_2.t(16)
            it.indicatorH = m3_2.t(4)
            it.setIndicatorCount(pageCount)
        }
        binding.next.setOnClickListener { advance() }
        binding.nextText.setOnClickListener {
            MainActivity.start(this)
            finish()
        }
        binding.viewPager.also {
            it.adapter = CardAdapter()
            it.registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    /**
     * Moves forward one page only while a page exists. With five items, page 4 gives index 5,
     * which fails the check, so the call does nothing. With no adapter it also does nothing.
     */
    fun advance() {
        val index = binding.viewPager.currentItem + 1
        binding.viewPager.adapter?.let { adapter ->
            if (index < adapter.itemCount) {
                binding.viewPager.currentItem = index
            }
        }
    }

    /**
     * Unregisters the callback added in initData2 and drops queued advanceRunnable posts, so
     * neither runs against a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        handler.removeCallbacks(advanceRunnable)
    }
}
