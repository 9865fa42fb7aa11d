package app.video

/** Times video frame releases to the display: one frame lasts [frameDurationNs], released [frameOffsetNs] into it. */
class FrameReleaseHelper {
    @JvmField
    var frameDurationNs = -9223372036854775807L

    @JvmField
    var frameOffsetNs = -9223372036854775807L
}
