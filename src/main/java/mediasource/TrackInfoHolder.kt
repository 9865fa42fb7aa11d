package mediasource

import androidx.media3.common.Format

/** What a load was for: the track type, its format and why that track was selected. */
class TrackInfoHolder(
    @JvmField val trackType: Int,
    @JvmField val format: Format?,
    @JvmField val selectionReason: Int
)
