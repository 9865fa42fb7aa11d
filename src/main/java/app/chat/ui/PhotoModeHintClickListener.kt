package app.chat.ui

import android.view.View
import com.talralor.haiv2.chat.view.PhotoModeHintPopup

// action 0 only closes the popup; any other value runs onTryNow first
class PhotoModeHintClickListener(
    val popup: PhotoModeHintPopup, 
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The popup is closed in every branch; only action 0 skips onTryNow.
        when (this.action) {
            0 -> {
                this.popup.c()
            }
            else -> {
                this.popup.onTryNow()
                this.popup.c()
            }
        }
    }
}
