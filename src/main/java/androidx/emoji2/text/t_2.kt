package androidx.emoji2.text

import java.util.concurrent.Executor

/**
 * The metadata loader of a downloadable-font emoji config: loads the emoji font on executor [h]
 * (set under lock [f]) and reports to the callback given to [b].
 */
class t_2(private val config: FontRequestEmojiCompatConfig) {
    @JvmField
    val f = Any()

    var h: Executor? = null
        set(value) {
            field = value
            if (value != null) {
                config.setLoadingExecutor(value)
            }
        }

    /** Starts loading the emoji metadata; [callback] gets the result or the failure. */
    fun b(callback: EmojiCompat.MetadataRepoLoaderCallback) {
        config.metadataRepoLoader.load(callback)
    }
}

/** The config's metadata loader. */
val FontRequestEmojiCompatConfig.a: t_2
    get() = t_2(this)
