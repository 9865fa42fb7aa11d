package playback

/** Something playback hands a new int value to (androidx.media3.exoplayer.v_2 passes its tag). */
interface PlaybackTarget {
    fun update(value: Int)
}
