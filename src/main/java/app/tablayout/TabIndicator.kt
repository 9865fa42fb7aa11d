/*
 * Holds the indicator settings for a DslTabLayout as mutable fields with defaults. It also owns
 * the finders that locate a tab's text view (type 1) and icon view (type 0), plus a background
 * drawer. Construction installs drawer and locator on the inherited TabLayoutConfig.
 */
package app.tablayout

import android.graphics.Color
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.angcyo.tablayout.DslTabLayout
import com.google.common.reflect.z_2

class TabIndicator(val tabLayout: DslTabLayout) : TabLayoutConfig() {


    var showDot = false


    var showBadge = false

    var showIcon = false

    var showText = false

    var showStroke = false

    var animated = false

    var enabled = true


    var selectedIndex = -1

    var normalColor = Color.parseColor("#999999")


    var smoothScroll = true

    var width = WRAP_CONTENT

    var height = WRAP_CONTENT

    var minScale = 0.8f

    var maxScale = 1.2f

    var scaleEnabled = true

    var iconWidth = -1f

    var iconHeight = -1f


    /**
     * A value of -1 makes TabViewFinder search by the configured ids instead of looking up this id
     * directly.
     */
    var textIndex = -1

    var iconIndex = -1

    val cache = z_2(23, 0)

    val textViewFinder = TabViewFinder(this, 1)

    val iconViewFinder = TabViewFinder(this, 0)

    val backgroundDrawer: TabDrawer = TabDrawer(this, 1)

    init {
        drawer = TabDrawer(this, 0)
        locator = TabIndicatorLocator(this, 0)
    }
}
