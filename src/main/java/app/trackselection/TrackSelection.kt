package app.trackselection

import androidx.media3.common.TrackGroup
import com.google.common.collect.ImmutableList

/** The preferences tracks are chosen by. */
open class TrackSelectionParams(val preferredLanguage: String? = null, val maxVideoHeight: Int = Int.MAX_VALUE)

/** One track of a group offered to a renderer, with the renderer's support for it. */
class TrackGroupEntry(
    val rendererIndex: Int,
    val group: TrackGroup,
    val trackIndex: Int,
    val params: TrackSelectionParams,
    val formatSupport: Int,
) {
    val format = group.getFormat(trackIndex)

    /** Whether the renderer can play the track (support level 4: handled). */
    fun isSupported(): Boolean = formatSupport and 7 == 4
}

/** Builds the track entries of one group for a renderer. */
interface TrackInfoFactory {
    fun createTrackSelections(rendererIndex: Int, groups: TrackGroup, rendererFormatSupports: IntArray): ImmutableList<TrackGroupEntry>
}
