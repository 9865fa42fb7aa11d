package app.tablayout

/**
 * What a tab layout's indicator is built from: the drawer and locator of the indicator, and the
 * providers of each tab's title and of its icon (plain, selected, unselected).
 */
open class TabLayoutConfig {
    var drawer: Any? = null

    var locator: Any? = null

    var titleProvider: Any? = null

    var iconProvider: Any? = null

    var selectedIcon: Any? = null

    var unselectedIcon: Any? = null
}
