package camera

/** A switch between two ways of doing one camera step; [enabled] picks the first. */
class ModeSwitch(@Volatile @JvmField var enabled: Boolean = false)
