package app.tablayout

/** How one tab's badge is drawn: its text ("" shows a dot, null none). */
open class TabBadgeConfig {
    var text: String? = null
}
