package app.tablayout

import android.view.Gravity

/**
 * Where a tab's badge goes: its gravity in the tab and offsets from there, and the top-left corner
 * of the indicator's bounds.
 */
class TabIndicatorState {
    var gravity: Int = Gravity.TOP or Gravity.END
    var offsetX = 0
    var offsetY = 0
    var indicatorLeft = 0
    var indicatorTop = 0
}
