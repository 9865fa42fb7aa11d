package popup

import com.lxj.xpopup.core.PopupInfo

/**
 * A popup's options under the names the screens set: cancelable (back press and a touch outside
 * dismiss it), dismissOnTouchOutside alone, and owner, the width the popup may take (the screen
 * width of its owner).
 */
class PopupConfig : PopupInfo() {

    var cancelable: Boolean
        get() = a == true && b == true
        set(value) {
            a = value
            b = value
        }

    var dismissOnTouchOutside: Boolean
        get() = b == true
        set(value) {
            b = value
        }

    var owner: Int
        get() = i
        set(value) {
            i = value
        }
}
