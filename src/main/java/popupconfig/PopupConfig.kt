package popupconfig

import android.view.View
import com.lxj.xpopup.core.PopupInfo

/** The options of an attach popup (a menu placed against the view it belongs to). */
class PopupConfig : PopupInfo() {
    /** The popup is laid out against anchorView rather than centred on the screen. */
    @JvmField
    var attachMode: Boolean = false

    var anchorView: View?
        get() = f
        set(value) {
            f = value
        }
}
