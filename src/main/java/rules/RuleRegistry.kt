package rules

import app.dispatch3.TaggedDispatcher
import com.facebook.FacebookSdk
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.Executors

/**
 * Fetches the rule files of the on-device model: each is downloaded once from its location into
 * the app's facebook_ml folder under its tag, then handed to the dispatcher (onFileReady).
 */
object RuleRegistry {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun register(location: String, tag: String, dispatcher: TaggedDispatcher) {
        val dir = File(FacebookSdk.getApplicationContext().filesDir, "facebook_ml")
        val file = File(dir, tag)
        executor.execute {
            try {
                if (!file.exists()) {
                    dir.mkdirs()
                    URL(location).openStream().use { input ->
                        FileOutputStream(file).use { output -> input.copyTo(output) }
                    }
                }
                dispatcher.onFileReady(file)
            } catch (e: Exception) {
                // A failed download leaves no partial file behind; the rule stays unregistered.
                file.delete()
            }
        }
    }
}
