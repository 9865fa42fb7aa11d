package tasks

import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.ml.ModelManager

/** Background work of the Facebook SDK's features: kind 8 starts automatic advanced matching, any other kind the on-device models. */
class SdkTask(@JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 8) {
            MetadataIndexer.enable()
        } else {
            ModelManager.enable()
        }
    }
}
