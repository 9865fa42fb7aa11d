package app.dispatch3

import source.PeriodId

/** The window index and media period a media source event is reported for. */
open class PeriodEventTarget(@JvmField val windowIndex: Int, @JvmField val periodKey: PeriodId?)
