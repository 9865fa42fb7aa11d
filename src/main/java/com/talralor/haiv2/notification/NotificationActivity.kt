/*
 * Hosts a tabbed screen: getViewModel creates NotificationViewModel and stores it in mViewModel,
 * while initData2 wires the back button, gives the view pager a TabPagerAdapter, binds the tab
 * layout to that pager, and observes NotificationStatusStore.status with this activity as owner.
 */
package com.talralor.haiv2.notification

import androidx.datastore.core.q_2

import app.challenge.ActionClickListener
import chat.AgentChatViewModel
import notification.NotificationStatusStore
import app.home.TabPagerAdapter
import tabbinding.TabBinding
import app.notification.NotificationViewModel

import com.google.common.reflect.k0_2
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.NotificationLayoutBinding

class NotificationActivity : HaiKtBaseActivity<NotificationLayoutBinding,
        NotificationViewModel>() {
    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun getViewModel(): NotificationViewModel {
        // Stores the instance in mViewModel as well as returning it, so base-class code reading
        // mViewModel sees the same object.
        mViewModel = k0_2(this).h(NotificationViewModel::class.java)
        return mViewModel
    }

    override fun initData2() {
        mBinding.ivBack.setOnClickListener(ActionClickListener(this, 3))
        val pagerAdapter = TabPagerAdapter(this, 4)
        mBinding.viewPager.adapter = pagerAdapter
        TabBinding.bind(mBinding.tabLayout, mBinding.viewPager, true, AgentChatViewModel(this, 3))
        NotificationStatusStore.status.observe(this, ObserverFunctionAdapter(28, q_2(this, 29)))
    }
}
