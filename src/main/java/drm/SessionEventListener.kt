package drm

import source.PeriodId

/** Told about DRM session manager failures. */
interface SessionEventListener {
    fun reportError(windowIndex: Int, periodKey: PeriodId?, error: Exception?)
}
