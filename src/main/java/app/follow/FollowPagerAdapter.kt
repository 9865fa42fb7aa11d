package app.follow

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The two pages of the follow lists: 0 whom the user follows, 1 who follows the user. The user is
 * the "userId" extra of the screen's intent.
 */
class FollowPagerAdapter(activity: FragmentActivity, private val intent: Intent) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = FollowListFragment()
        fragment.arguments = Bundle().apply {
            putString("userId", intent.getStringExtra("userId"))
            putString("type", if (position == 0) FollowListViewModel.FOLLOWING else FollowListViewModel.FOLLOWERS)
        }
        return fragment
    }
}
