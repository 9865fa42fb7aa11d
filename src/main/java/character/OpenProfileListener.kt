/*
 * Click handler that opens UserDreamProfileActivity for uid using the adapter's context. Mode only
 * tells the creator name (0) from the avatar (1), and both branches launch the same screen.
 */
package character

import android.view.View
import com.talralor.haiv2.create.profile.UserDreamProfileActivity

class OpenProfileListener(
    private val owner: CharacterListAdapter,
    private val uid: String,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                UserDreamProfileActivity.launch(
                    owner.getContext(), uid
                )
            }
            else -> {
                UserDreamProfileActivity.launch(
                    owner.getContext(), uid
                )
            }
        }
    }
}
