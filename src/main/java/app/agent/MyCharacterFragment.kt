/*
 * Shows a tabbed pager inside the character page: a TabPagerAdapter built with the value 2 drives
 * the pager, and TabBinding links it to the tab layout through the shared DefaultTabConfig.
 */
package app.agent

import com.google.common.collect.m1_2
import app.agent.EmptyViewModel as DefaultViewModel
import com.talralor.haiv2.base.HaiKtBaseFragment
import com.talralor.haiv2.databinding.MyCharacterFragmentBinding
import app.home.TabPagerAdapter
import tabbinding.TabBinding
import tabconfig.DefaultTabConfig

class MyCharacterFragment : HaiKtBaseFragment<MyCharacterFragmentBinding, DefaultViewModel>() {

    var adapter: TabPagerAdapter? = null

    override fun initView() {
        // Makes a new adapter on each initView call, replacing the one previously held in adapter.
        adapter = TabPagerAdapter(this, 2)
        mBinding.viewPager2.adapter = adapter
        m1_2.g(mBinding.viewPager2)

        TabBinding.bind(mBinding.tabLayout, mBinding.viewPager2,
            true,
            DefaultTabConfig.instance
        )

    }
}
