/*
 * Turns a stored callback into a view click listener and discards whatever the callback returns.
 */
package app.character

import android.view.View
import com.talralor.haiv2.base.recycleview.MeEmptyView
import com.talralor.haiv2.follow.FollowInfoView
import com.talralor.haiv2.home.character.CharacterWaitView

class ClickDispatcher(val kind: Int, val callback: (() -> Any?)?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // Kinds 0 and 1 require a non-null callback and throw on null. Kinds 2 and above
            // silently skip a null callback.
            0 -> {
                callback!!.invoke()
            }
            1 -> {
                MeEmptyView.DEFAULT_VALUE
                callback!!.invoke()
            }
            2 -> {
                FollowInfoView.DEFAULT_VALUE
                callback?.invoke()
            }
            else -> {
                CharacterWaitView.DEFAULT_CODE
                callback?.invoke()
            }

        }
    }

}
