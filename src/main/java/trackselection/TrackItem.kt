package trackselection

import androidx.media3.common.TrackGroup

/** A video track that may be selected: its place, its support and whether it fits the viewport. */
class TrackItem(
    @JvmField val rendererIndex: Int,
    @JvmField val group: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: TrackSelectorHolder,
    @JvmField val formatSupport: Int,
    @JvmField val rendererSupport: Int,
    @JvmField val isWithinMaxSize: Boolean
)
