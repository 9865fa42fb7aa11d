package app.dispatch3

import androidx.media3.common.DeviceInfo
import androidx.media3.common.Format
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.VideoSize
import app.playback.PlayerTextUpdate

// The player listener events and media fields under the names MultiCallback calls them by.

internal fun Player.Listener.o(mediaMetadata: MediaMetadata) = onMediaMetadataChanged(mediaMetadata)

internal fun Player.Listener.v(metadata: Metadata) = onMetadata(metadata)

internal fun Player.Listener.m(update: PlayerTextUpdate) = onCues(update.cues)

internal fun Player.Listener.C(deviceInfo: DeviceInfo) = onDeviceInfoChanged(deviceInfo)

internal fun Player.Listener.g(videoSize: VideoSize) = onVideoSizeChanged(videoSize)

/** The number of tracks in the group. */
internal val TrackGroup.a: Int get() = length

/** The format's sample MIME type. */
internal val Format.m: String? get() = sampleMimeType
