/*
 * Builds the following/followers screen. initData2 creates a FollowPagerAdapter from the launching
 * intent and binds it to the view pager. It then links the tab layout to the pager and clears the
 * background of the first two tabs. Finally it posts the followPage flag in a task that runs on
 * the pager's message queue after setup.
 */
package com.talralor.haiv2.follow

import com.google.common.collect.m1_2
import com.talralor.haiv2.R
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.FollowListActivityLayoutBinding
import app.dispatch3.ActionTask
import app.follow.FollowPagerAdapter
import player.ExceptionWrapper
import app.tablayout.ConfirmClickListener
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator

/**
 * FollowListActivity class
 * 该类为关注列表页面
 * 关注、粉丝列表页面
 */
class FollowListActivity : HaiKtBaseActivity<FollowListActivityLayoutBinding, BaseViewModel>() {

    /**
     * Assigned only in initData2, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: FollowPagerAdapter

    /**
     * 初始化方法，用于初始化数据
     */
    override fun initData2() {
        // Defaults to true when the launching intent has no followPage extra.
        val targetTab = intent.getBooleanExtra("followPage", true)
        mAdapter = FollowPagerAdapter(this, intent)
        val viewPager = binding2.viewPager
        // The adapter must be set before the mediator's attach() below, which throws if the
        // ViewPager2 has no adapter.
        viewPager.adapter = mAdapter
        m1_2.g(viewPager)

        binding2.back.setOnClickListener( ConfirmClickListener(this,19) )

        val tabLayout = binding2.tabLayout
        // attach() creates the tabs from the adapter's item count, so the tabs read in the loop
        // below exist only after this call.
        TabPagerMediator(tabLayout, viewPager, ExceptionWrapper(14)).attach()

        // 前两个标签页的背景设为透明
        for (i in 0..1) {
            // getTabAt returns null when fewer than two tabs exist, so the null checks skip
            // missing tabs.
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                val tabView = tab.view
                if (tabView != null) {
                    tabView.setBackgroundColor(resources.getColor(R.color.transparent, null)) // 设置背景为透明色
                }
            }
        }

        // 通过 post 延后处理 followPage 参数
        binding2.viewPager.post(ActionTask(6, this, targetTab))
    }

}
