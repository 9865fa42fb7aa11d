package app.profile2

import androidx.lifecycle.Observer
import com.talralor.haiv2.create.profile.UserDreamProfileActivity
import com.talralor.haiv2.follow.CreatorData

/**
 * Kind 0 takes a block result (true: now blocked) and redraws the Block button. Kind 1 takes the
 * user's creator counts and shows them in the header (likes, Following, Followers).
 */
class ProfileObserver(private val activity: UserDreamProfileActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> activity.updateBlockButton(value as Boolean)
            else -> {
                // The counters open this user's follow lists.
                activity.binding.ltFollow.userId = activity.viewModel.userId!!
                activity.binding.ltFollow.setData(value as CreatorData?)
            }
        }
    }
}
