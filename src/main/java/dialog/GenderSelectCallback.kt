package dialog

/**
 * The options of one popup under the names the chat screen sets (the shared popup options with
 * their XPopup meanings): back and outside-touch dismissal, the dimmed shadow behind it, and for
 * an attach popup its placement against the anchor.
 */
open class GenderSelectCallback : popup.GenderSelectCallback() {

    /** A touch outside the content dismisses the popup. */
    var closeOnOutsideTouch: Boolean
        get() = b == true
        set(value) {
            b = value
        }

    /** Back dismisses the popup. */
    var closeOnBack: Boolean
        get() = a == true
        set(value) {
            a = value
        }

    /** What lies behind the popup is dimmed. */
    var shadowBackground: Boolean
        get() = d
        set(value) {
            d = value
        }

    /** An attach popup centres itself on its anchor. */
    var alignToAnchor: Boolean
        get() = g
        set(value) {
            g = value
        }

    /** An attach popup is moved back inside the screen where it would overflow. */
    @JvmField
    var keepInScreen: Boolean = false
}
