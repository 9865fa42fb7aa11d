package trackselection

import androidx.media3.common.TrackGroup
import com.google.common.collect.ImmutableList

/** Builds the selectable tracks of one group for renderer [i], given each track's format support. */
interface TrackListBuilder {
    fun buildTracks(i: Int, group: TrackGroup, supports: IntArray): ImmutableList<*>
}
