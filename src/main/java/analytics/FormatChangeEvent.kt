package analytics

import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation

/**
 * A renderer's input format changed: the event's [snapshot], the new [format], how the decoder was
 * reused ([evaluation]) and the track kind ([kind] 1 audio, 0 video).
 */
class FormatChangeEvent(
    @JvmField val snapshot: PlaybackAnalytics.Snapshot,
    @JvmField val format: Format?,
    @JvmField val evaluation: DecoderReuseEvaluation?,
    @JvmField val kind: Int,
)
