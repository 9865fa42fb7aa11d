package filters

/** App events never sent: the names in [blockedEvents], while [enabled]. */
object EventBlocklist {
    @JvmField
    var blockedEvents: Set<String>? = null

    @JvmField
    var enabled = false
}
