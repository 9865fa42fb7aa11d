package app.ui.listeners

import android.widget.ListPopupWindow

/**
 * Tap and focus state of a field that opens a drop-down list when tapped: FocusListener kind 1
 * and TouchListener kind 0 drive it. A tap within 300 ms of the last one (tapPending) only clears
 * the pending mark instead of toggling the list again.
 */
open class NotificationViewModel(val popup: ListPopupWindow) {
    var focused = false
    var tapPending = false
    var lastTapTime = Long.MAX_VALUE
    var active = false
        private set

    /** A field that lost focus keeps no list open. */
    fun refresh() {
        if (!focused && popup.isShowing) {
            popup.dismiss()
        }
    }

    fun setActive(active: Boolean) {
        if (this.active == active) return
        this.active = active
        if (active) popup.show() else popup.dismiss()
    }

    fun handleTap() {
        if (tapPending) {
            tapPending = false
            return
        }
        setActive(!active)
    }
}
