package androidx.datastore.core

import android.content.Intent
import app.assets.PayViewModel
import com.talralor.haiv2.follow.FollowInfoView
import com.talralor.haiv2.follow.FollowListActivity
import com.talralor.haiv2.home.character.CharacterWaitView

/**
 * The app's no-argument callbacks; the tag says what the host is and what runs: 4 opens the
 * following list of the profile shown, 6 passes on the end of the character countdown, 9 is
 * the store's give-up after the billing service could not be reached.
 */
class x_2(val host: Any?, val tag: Int) : () -> Unit {
    override fun invoke() {
        when (tag) {
            4 -> {
                val view = host as FollowInfoView
                val intent = Intent(view.context, FollowListActivity::class.java)
                intent.putExtra("followPage", true)
                intent.putExtra("userId", view.userId)
                view.context.startActivity(intent)
            }
            6 -> (host as CharacterWaitView).onFinishEvent?.invoke()
            else -> (host as PayViewModel).setLoading(false)
        }
    }
}
