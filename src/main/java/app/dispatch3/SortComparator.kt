package app.dispatch3

import instrument.InstrumentReport

/**
 * The order of a tag-dispatched sort; the one kind used (23) orders the Facebook SDK's instrument
 * (ANR) reports in their own order (by time).
 */
class SortComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as InstrumentReport).compareTo(b as InstrumentReport)
}
