/*
 * Lazy callback for MeFragment that either sends the user to login choice (action 0, returning
 * Unit) or builds a new MePagerAdapter for the fragment (any other action).
 */
package app.agent

import com.talralor.haiv2.login.loginchoose.LoginChooseActivity
import util.RxCompletable

class MeFragmentAction(private val fragment: MeFragment, private val action: Int) : () -> Any {
    override fun invoke(): Any {
        return if (action == 0) {
            // If the fragment is detached and has no context, nothing is started, but Unit is
            // still returned.
            fragment.context?.let {
                RxCompletable.startActivity(it, LoginChooseActivity::class, emptyArray(), -1)
            }
            Unit
        } else {
            MePagerAdapter(fragment)
        }
    }
}
