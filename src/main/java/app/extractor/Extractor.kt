package app.extractor

/** Maps a time position to a sample index. */
interface PositionMapper {
    fun clampIndex(index: Long): Long
}

/** A run of samples at a fixed rate: sampleRate per second, sampleCount in all. */
class SampleIndexTable(@JvmField val sampleRate: Long, @JvmField val sampleCount: Long)
