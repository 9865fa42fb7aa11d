/*
 * Gathers capture request options in insertion order; setting a key again keeps its first position
 * but takes the new value.
 */
package app.captureconfig

import android.hardware.camera2.CaptureRequest

/** Collects capture request options (kind 0: plain options). */
class CaptureOptionsBuilder(val kind: Int) {
    private val options = LinkedHashMap<CaptureRequest.Key<*>, Any?>()

    fun <T> setOption(key: CaptureRequest.Key<T>, value: T): CaptureOptionsBuilder {
        options[key] = value
        return this
    }

    /**
     * Returns a copy, so later setOption calls leave maps already built unchanged.
     */
    fun build(): Map<CaptureRequest.Key<*>, Any?> = LinkedHashMap(options)
}
