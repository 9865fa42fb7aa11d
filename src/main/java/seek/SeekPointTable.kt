package seek

/**
 * A stream's seek table: for each point the sample number it starts at and its byte offset, in
 * the same order. kind names the stream format the table came from.
 */
class SeekPointTable(
    @JvmField val pointSampleNumbers: LongArray,
    @JvmField val kind: Int,
    @JvmField val pointOffsets: LongArray
)
