package media

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import java.io.File

/**
 * The story's video preloads: one prepared player per video URL, whether it is ready to play,
 * and the disk cache the videos are read through. One per process.
 */
class PermissionRequest private constructor(context: Context) {

    @JvmField
    val players = HashMap<String, ExoPlayer>()

    @JvmField
    val readyStates = HashMap<String, Boolean>()

    @JvmField
    val cache = SimpleCache(
        File(context.cacheDir, "story_video"),
        LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024),
        StandaloneDatabaseProvider(context)
    )

    /** Stops and frees every preloaded player. */
    fun releaseAll() {
        for (player in players.values) {
            player.release()
        }
        players.clear()
        readyStates.clear()
    }

    companion object {
        private var instance: PermissionRequest? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): PermissionRequest =
            instance ?: PermissionRequest(context.applicationContext).also { instance = it }
    }
}
