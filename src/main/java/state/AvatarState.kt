package state

/** State of the personal avatar (LoRA) build shared between its screens. */
object AvatarState {
    /** Set once the face-scan photos are uploaded and the avatar is being built. */
    @JvmField
    var scanCompleted = false

    /** Set once picked pictures are uploaded: the screens showing the avatar state load it again. */
    @JvmField
    var needRefresh = false
}
