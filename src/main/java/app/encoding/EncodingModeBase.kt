package app.encoding

import android.app.Activity
import android.content.Intent
import com.talralor.haiv2.create.build_avatar.CreateAvatarActivity

/**
 * A native crash session that holds no files (the bridge hands it out until a real one is set).
 * [start] opens the avatar screen, which shows the processing state while the avatar is built.
 */
open class EncodingModeBase {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CreateAvatarActivity::class.java))
        }
    }
}
