package drm

import source.PeriodId

/** Where a DRM event belongs: the window index and the media period it concerns (if any). */
open class ListenerEntry(@JvmField val windowIndex: Int, @JvmField val periodKey: PeriodId?)
