package trackselection

/**
 * The track selection parameters the video tracks are sized against: the viewport (Int.MAX_VALUE
 * = no limit) and whether its orientation may change.
 */
class TrackSelectorHolder(
    @JvmField val viewportWidth: Int = Int.MAX_VALUE,
    @JvmField val viewportHeight: Int = Int.MAX_VALUE,
    @JvmField val orientationMayChange: Boolean = true
)
