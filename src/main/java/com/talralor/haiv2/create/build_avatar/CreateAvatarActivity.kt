/*
 * Shows one of two screens, chosen by the loraStatus of the user info held by r_2.p().f. A status
 * of 1 inflates a processing stub, whose OK button finishes the activity through
 * FinishOnClickListener, and hides the parent view. Any other status, or missing user info, sets
 * up a two-tab pager with overscroll turned off, TabLayoutMediator linking, transparent tabs and a
 * close button.
 */
package com.talralor.haiv2.create.build_avatar

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.avatar.FinishOnClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.r_2
import com.talralor.haiv2.R
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.ActivityCreateAvatarBinding
import com.talralor.haiv2.login.data.model.UserInfoBean
import app.home.TabPagerAdapter
import player.ExceptionWrapper

class CreateAvatarActivity :
    HaiKtBaseActivity<ActivityCreateAvatarBinding, BaseViewModel>() {
    override fun onDataReady() {
        //empty
    }

    /**
     * With the nullable cast and ?., missing user info gives a null status, which is not equal to
     * 1, so the pager branch runs.
     */
    override fun initData2() =
        if ((r_2.p().f as UserInfoBean?)?.loraStatus == 1) {
            // ViewStub.inflate replaces the stub with its layout and returns the inflated root,
            // which is then searched for btnOk.
            mBinding.createAvatarProcessing.inflate()
                .findViewById<TextView>(R.id.btnOk).setOnClickListener(FinishOnClickListener(this, 0))
                .also { mBinding.parent.visibility = View.GONE }
        } else {
            mBinding.viewPager.apply {
                adapter = TabPagerAdapter(
                    this@CreateAvatarActivity,
                    1
                )
            }.apply {
                // fix ViewPager2's over scroll
                ViewPager2::class.java.getDeclaredField("mRecyclerView").apply {
                    // The field is private, so access must be enabled. getDeclaredField throws
                    // NoSuchFieldException if ViewPager2 has no field named "mRecyclerView".
                    isAccessible = true
                    (get(mBinding.viewPager) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
                }
            }

            TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, ExceptionWrapper(13)).attach()
            // make the tab views' background transparent
            mBinding.tabLayout.getTabAt(0)?.view?.setBackgroundColor(resources.getColor(R.color.transparent, null))
            mBinding.tabLayout.getTabAt(1)?.view?.setBackgroundColor(resources.getColor(R.color.transparent, null))

            mBinding.ivClose.setOnClickListener(FinishOnClickListener(this, 1))
        }
}
