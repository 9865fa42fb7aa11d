package app.launcher

import android.content.Context
import android.content.Intent
import com.talralor.haiv2.roleplay.v2.NewRolePlayChatActivity

/** Opens the chat of a roleplay; the chat starts (or resumes) the user's play of it. */
object RolePlayChatLauncher {

    @JvmStatic
    fun start(context: Context, imageUrl: String?, roleplayId: Long) {
        val intent = Intent(context, NewRolePlayChatActivity::class.java)
        intent.putExtra("roleplayId", roleplayId)
        intent.putExtra("imageUrl", imageUrl)
        context.startActivity(intent)
    }
}
