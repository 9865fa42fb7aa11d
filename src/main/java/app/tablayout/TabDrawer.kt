package app.tablayout

/**
 * A drawer of [indicator]'s tab layout: kind 0 draws the indicator, kind 1 the tab background
 * (TabIndicator keeps them as its drawer and backgroundDrawer).
 */
class TabDrawer(val indicator: TabIndicator, val kind: Int)
