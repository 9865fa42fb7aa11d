package androidx.emoji2.text

import com.google.android.gms.internal.consent_sdk.y_2
import java.util.concurrent.ThreadPoolExecutor

/** Passes a background emoji load's outcome on to [task], then shuts the load's [executor] down. */
class n_2(private val task: y_2, private val executor: ThreadPoolExecutor) : EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: MetadataRepo) {
        try {
            task.m(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            task.n(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
