/*
 * Shows another user's profile. launch() starts the screen with the user's id in the "userId"
 * extra, and onCreate copies it into the MomentListViewModel and sets up the title bar, pager and
 * tabs. User data arriving in onDataChanged fills the avatar and name, then drives the follow and
 * block buttons. onEvent repaints the follow button for a FollowEvent, whether it comes from
 * EventBus or from onDataChanged, and starts a fresh user fetch whose LiveData result goes to a
 * ProfileObserver. Clicks are handled by listener objects built from this activity and an integer
 * code.
 */
package com.talralor.haiv2.create.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.block.BlockClickListener
import com.google.common.collect.m1_2
import androidx.datastore.core.q_2
import app.follow.FollowEvent
import app.follow.GetUserCoroutine
import app.imageutil.setSafeClickListener
import app.profile2.ProfileClickListener
import app.profile2.ProfileNoOpCallback
import app.profile2.ProfileObserver
import app.profile2.ProfilePagerAdapter
import app.ui.UiUtils
import com.talralor.haiv2.R
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.HaiBaseActivity
import com.talralor.haiv2.create.feed.UserMomentBean
import com.talralor.haiv2.databinding.ActivityUserProfileBinding
import moments.MomentListViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserDreamProfileActivity : HaiBaseActivity() {
    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun launch(mContext: Context, UserId: String) {
            val intent = Intent(mContext, UserDreamProfileActivity::class.java).apply {
                putExtra("userId", UserId)
            }
            mContext.startActivity(intent)
        }
    }

    /**
     * Assigned in getViewModel and read by onCreate, onDataChanged and onEvent, so getViewModel
     * must run before any of them.
     */
    internal lateinit var viewModel: MomentListViewModel
    lateinit var binding: ActivityUserProfileBinding

    override fun getViewModel(): BaseViewModel {
        viewModel = ViewModelProvider(this).get(MomentListViewModel::class.java)
        return viewModel
    }

    override fun initData() {
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDataChanged(data: Any?) {
        if (data is UserMomentBean) {
            UiUtils.loadAvatar(binding.ivPhoto, data.userAvatar)
            binding.tvName.text = data.userName
            viewModel.nickname = data.userName
            viewModel.filter = data.userAvatar
            // follow
            if (data.followStatus == 1) {
                onEvent(FollowEvent(viewModel.userId, "user", true))
            } else {
                onEvent(FollowEvent(viewModel.userId, "user", false))
            }

            // block
            if (data.blockStatus == 0) {
                updateBlockButton(false)
            } else {
                updateBlockButton(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so these lines depend on initData having inflated it by now;
        // reading it earlier throws.
        binding.titleBar.tvTitle.text = "Profile"
        binding.titleBar.ivClose.setOnClickListener(ProfileClickListener(this,2))
        binding.titleBar.more.visibility = View.VISIBLE
        binding.titleBar.more.setSafeClickListener(ProfileClickListener(this, 3))
        m1_2.g(binding.viewPager)
        binding.viewPager.adapter = ProfilePagerAdapter(this, this, 1)
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.offscreenPageLimit = 2

        UiUtils.bindTabLayout(binding.tabLayout,
            binding.viewPager,
            true,
            ProfileNoOpCallback()
        )

        viewModel.apply {
            intent.extras?.apply {
                // getString without a default can return null; the counter below gets "" instead
                // when the extra is missing.
                viewModel.userId = getString("userId")
                // The counters open this user's follow lists even before its counts arrive.
                binding.ltFollow.userId = getString("userId", "")
            }
        }


        // Block and unblock results arrive through blockResult; delivery is tied to this
        // activity's lifecycle.
        viewModel.blockResult.observe(this, ProfileObserver(this,0))

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: FollowEvent) {
        // Both branches set the same white text colour; only the label, background and click code
        // differ.
        if (bean.isFollow) {
            binding.tvFollow.text = "Following"
            binding.tvFollow.setBackgroundResource(R.drawable.white30_radius8)
            binding.tvFollow.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            binding.tvFollow.setOnClickListener(ProfileClickListener(this, 0))

        } else {
            binding.tvFollow.text = "+Follow"
            binding.tvFollow.setBackgroundResource(R.drawable.blue_radius8)
            binding.tvFollow.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            binding.tvFollow.setOnClickListener(ProfileClickListener(this, 1))

        }
        // Reload this user's data and hand the result to the observer
        val userId = viewModel.userId!!
        // A new LiveData is created and observed on every call, so each event adds its own
        // observer.
        val userResult: LiveData<Any> = MutableLiveData()
        m1_2.h0(viewModel, GetUserCoroutine(userId), q_2(userResult, 19))
        userResult.observe(this, ProfileObserver(this, 1))
    }

    /**
     * Unblock uses ProfileClickListener code 4, while Block uses a BlockClickListener instead.
     */
    fun updateBlockButton(isBlocked: Boolean) {
        if (isBlocked) {
            binding.tvBlock.text = "Unblock"
            binding.tvBlock.setBackgroundResource(R.drawable.white30_radius8)
            binding.tvBlock.setOnClickListener(ProfileClickListener(this,4))
        } else {
            binding.tvBlock.text = "Block"
            binding.tvBlock.setBackgroundResource(R.drawable.c_f03738_radius8)
            binding.tvBlock.setOnClickListener(BlockClickListener(this, 18))
        }
    }
}
