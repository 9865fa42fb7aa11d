package app.playback

import androidx.media3.common.text.CueGroup

/** New subtitle cues for the player's listeners. */
class PlayerTextUpdate(@JvmField val cues: CueGroup)
