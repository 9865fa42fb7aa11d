package share.model

import android.net.Uri

/**
 * Builder for the [ShareVideo] object.
 */
class ShareVideoBuilder : ShareBuilder() {
    var videoUri: Uri? = null
}
