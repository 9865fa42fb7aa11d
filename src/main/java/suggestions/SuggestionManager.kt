package suggestions

import com.facebook.appevents.suggestedevents.SuggestedEventsManager
import java.util.concurrent.atomic.AtomicBoolean

/** Suggested events (events predicted from the app's screens): [start] turns the SDK's tracking on. */
object SuggestionManager {
    @JvmField
    val enabled = AtomicBoolean(false)

    @JvmStatic
    fun start() {
        SuggestedEventsManager.enable()
    }
}
