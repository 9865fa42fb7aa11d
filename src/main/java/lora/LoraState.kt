package lora

/**
 * Whether the user's LoRA avatar is being made: set while the profile says it is in progress,
 * cleared once the finished avatar has been announced.
 */
object LoraState {
    @JvmField
    var isCreating = false
}
