package analytics

import android.util.SparseArray

/** The analytics collector: the time of the last event of each type, for the batch being sent. */
class PlaybackOwner {
    @JvmField
    val eventTimes = SparseArray<ListenerEntry>()
}
