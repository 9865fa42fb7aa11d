package trackselection

import androidx.media3.common.TrackGroup

/** A text track that may be selected, with the label it is preferred by. */
class LabelItem(
    @JvmField val rendererIndex: Int,
    @JvmField val group: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: TrackSelectorHolder,
    @JvmField val formatSupport: Int,
    @JvmField val label: String?
)
