package app.tablayout

/** Places [indicator]'s indicator under the selected tab (kind 0; TabIndicator's locator). */
class TabIndicatorLocator(val indicator: TabIndicator, val kind: Int)
