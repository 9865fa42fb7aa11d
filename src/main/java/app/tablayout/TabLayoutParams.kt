package app.tablayout

import android.widget.LinearLayout

/**
 * Layout params of one tab: the ids of its icon, text and badge views and their containers
 * (-1 when not set), which the tab view finders look for before the shared indicator ids.
 */
class TabLayoutParams(width: Int, height: Int) : LinearLayout.LayoutParams(width, height) {
    var iconContainerId = -1
    var iconId = -1
    var textContainerId = -1
    var textId = -1
    var badgeContainerId = -1
    var badgeId = -1
}
