/*
 * Handles clicks on RolePlaySharedActivity. Action 0 just closes the activity. Any other action
 * starts RolePlayChatLauncher with the view model's image URL and roleplay id, then closes the
 * shared screen.
 */
package app.roleplay.chatlist

import android.view.View
import com.talralor.haiv2.roleplay.RolePlaySharedActivity
import app.launcher.RolePlayChatLauncher

class SharedActivityClickListener(
    val activity: RolePlaySharedActivity,
    val action:Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            else ->{
                val viewModel = activity.viewModel
                val imageUrl = viewModel.imageUrl
                val roleplayId = viewModel.roleplayId
                RolePlayChatLauncher.start(activity, imageUrl, roleplayId)
                activity.finish()
            }
        }
    }
}
