/*
 * Hosts a two-tab pager whose adapter is built from the launching intent, with swiping turned off
 * so pages change only through the tabs or through code. TabLayoutMediator links the tabs, using
 * ExceptionWrapper(12) as its tab configuration strategy, and the tabs are made transparent; last,
 * the page named by the "to" extra is selected.
 */
package com.talralor.haiv2.create

import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.m1_2
import com.talralor.haiv2.R
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.CreateMomentAndRpLayoutBinding
import app.home.TabPagerAdapter
import app.home.TabSelectionTracker
import player.ExceptionWrapper

class CreateMomentAndRPActivity :
    HaiKtBaseActivity<CreateMomentAndRpLayoutBinding, BaseViewModel>()  {

    override fun initData2() {
        mBinding.viewPager.apply {
            adapter = TabPagerAdapter(this@CreateMomentAndRPActivity, intent)
        }
        m1_2.g(mBinding.viewPager)
        mBinding.viewPager.isUserInputEnabled = false

        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, ExceptionWrapper(12)).attach()
        mBinding.tabLayout.addOnTabSelectedListener(TabSelectionTracker())

        // make the tab views' background transparent
        mBinding.tabLayout.getTabAt(0)?.view?.setBackgroundColor(resources.getColor(R.color.transparent, null))
        mBinding.tabLayout.getTabAt(1)?.view?.setBackgroundColor(resources.getColor(R.color.transparent, null))


        // open the page requested by the caller
        when(intent.getIntExtra("to",-1)){
            // Any other value, including the default -1 when the extra is absent, leaves the
            // current item unchanged.
            0-> mBinding.viewPager.setCurrentItem(0)
            1 -> mBinding.viewPager.setCurrentItem(1)
        }

    }


}
