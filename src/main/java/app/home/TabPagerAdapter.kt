/*
 * Supplies the pages for a ViewPager2, fixing the fragment list once in whichever constructor
 * runs, based on the host type and a mode number or an intent. The stored mode is read afterwards
 * by createFragment and getItemCount. Modes 2 and 3 are treated as fixed two-page layouts. Every
 * other mode indexes and counts the list directly.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.agent.AgentListFragment
import app.agent.RecommendFragment
import app.avatar.AvatarPhotoFragment
import app.avatar.CreateAvatarFragment
import app.moment.adapter.UploadCreateMomentFragment
import app.notification.NotificationFragment
import app.prompt.PromptCreateFragment
import android.content.Intent
import com.talralor.haiv2.home.me.MyMomentFragment

class TabPagerAdapter : FragmentStateAdapter {
    private val fragments: List<Fragment>
    private val mode: Int

    constructor(fragment: Fragment, mode: Int) : super(fragment) {
        this.mode = mode
        // Under a parent fragment, any mode other than 3 gives the recommend page plus the public
        // agent list.
        this.fragments = when (mode) {
            // Mode 3 shows the non-public agent list and moments.
            3 -> listOf(
                AgentListFragment().apply { arguments = Bundle().apply { putBoolean("isPublic", false) } },
                MyMomentFragment().apply { arguments = Bundle().apply { putBoolean("isPublic", false) } },
            )

            else -> listOf(
                RecommendFragment(),
                AgentListFragment().apply { arguments = Bundle().apply { putBoolean("isPublic", true) } },
            )
        }
    }

    constructor(activity: FragmentActivity, mode: Int) : super(activity) {
        this.mode = mode
        // Under an activity, any mode other than 4 falls back to the avatar photo and
        // create-avatar pages.
        this.fragments = when (mode) {
            // Mode 4 shows the notification pages.
            4 -> listOf(
                NotificationFragment().apply { arguments = Bundle().apply { putString("type", "to_all") } },
                NotificationFragment().apply { arguments = Bundle().apply { putString("type", "to_creator") } },
            )

            else -> listOf(
                AvatarPhotoFragment(),
                CreateAvatarFragment(),
            )
        }
    }

    constructor(activity: FragmentActivity, intent: Intent) : super(activity) {
        // Mode 0 sends lookups and counting through the plain list path; both pages receive the
        // same intent extras bundle.
        this.mode = 0
        this.fragments = listOf(
            UploadCreateMomentFragment().apply { arguments = intent.extras },
            PromptCreateFragment().apply { arguments = intent.extras },
        )
    }

    override fun createFragment(position: Int): Fragment {
        return when (mode) {
            // Modes 2 and 3 accept only positions 0 and 1, so a position such as 2 throws instead
            // of indexing the list.
            2, 3 -> when (position) {
                0 -> fragments[0]
                1 -> fragments[1]
                else -> throw IllegalStateException("Unexpected position $position")
            }

            else -> fragments[position]
        }
    }

    override fun getItemCount(): Int = when (mode) {
        2, 3 -> 2
        else -> fragments.size
    }
}
