/*
 * Updates the role-play chat screen from LiveData values and casts the untyped value according to
 * eventType. It swaps the bottom bars for share mode, shows the chosen-message count, loads the
 * background image with Glide, and opens RolePlaySharedActivity when it receives true. A non-null
 * value of another type makes the cast throw.
 */
package app.roleplay.chat

import android.content.Intent
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.talralor.haiv2.R
import com.talralor.haiv2.roleplay.RolePlaySharedActivity
import com.talralor.haiv2.roleplay.v2.NewRolePlayChatActivity
import app.bridelia.ImageTarget
import com.bumptech.glide.request.target.Target
import android.graphics.Bitmap

// eventType: 0 share mode, 1 number of chosen messages, 2 background image url, any other share result
class RolePlayChatObserver(private val activity: NewRolePlayChatActivity, private val eventType: Int): Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (eventType) {
            0 -> {
                // as Boolean throws on null, so this branch needs a non-null flag.
                val it = o as Boolean
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE: outside share mode the
                // normal bar shows and the share bar is hidden but keeps its space, and in share
                // mode the two swap.
                if (it != true) {
                    activity.binding.clBottom.root.visibility = 0
                    activity.binding.clShareBottom.visibility = 4
                    return
                }
                activity.binding.clBottom.root.visibility = 4
                activity.binding.clShareBottom.visibility = 0
            }
            1 -> {
                // A count of 3 shows "Choose 3/10"; a null count is rendered as "Choose null/10".
                val it = o as Int?
                activity.binding.tvChosen.text = "Choose $it/10"
            }
            2 -> {
                val it = o as String?
                val activity = activity
                // A failed load substitutes the default agent image, and the bitmap is delivered
                // to an ImageTarget bound to this activity.
                var i = Glide.with(activity).asBitmap().load(it).error(R.drawable.agent_big_image_default)
                val imageTarget = ImageTarget(activity, 2)
                i.into(imageTarget as Target<Bitmap>)
            }
            else -> {
                val it = o as Boolean
                // Only true triggers navigation; false leaves the user in the chat.
                if (it == true) {
                    val vm = activity.viewModel
                    val id = vm.roleplayId
                    val imageUrl = vm.imageUrl
                    Intent(activity, RolePlaySharedActivity::class.java).also {
                        it.putExtra("roleplayId", id)
                        it.putExtra("imageUrl", imageUrl)
                    }.run {
                        activity.startActivity(this)
                        // Finishing right after startActivity removes the chat screen from the
                        // back stack, so Back from the shared screen does not return here.
                        activity.finish()
                    }
                }
            }
        }
    }
}
