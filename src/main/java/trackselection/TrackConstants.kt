package trackselection

import com.google.common.collect.Ordering

/** Shared track selection constants. */
object TrackConstants {
    /** Orders track scores, lowest first. */
    @JvmField
    val ordering: Ordering<Int> = Ordering.natural()
}
