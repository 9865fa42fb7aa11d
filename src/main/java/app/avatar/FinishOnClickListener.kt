/*
 * Finishes the given activity on click; both branches of the mode check do the same thing, so mode
 * does not change behaviour.
 */
package app.avatar

import android.view.View
import com.talralor.haiv2.create.build_avatar.CreateAvatarActivity

class FinishOnClickListener(
    private val activity: CreateAvatarActivity, private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 ->{
                activity.finish()
            }
            else ->{
                activity.finish()

            }
        }
    }

}
