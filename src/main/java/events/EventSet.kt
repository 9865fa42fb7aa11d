package events

import androidx.media3.common.FlagSet

/** One batch of player events: their types ([flags], a FlagSet) and the time of each ([eventTimes]). */
class EventSet(@JvmField val flags: Any, @JvmField val eventTimes: Any) {
    fun contains(event: Int): Boolean = (flags as FlagSet).contains(event)
}
