package sdkinternal

import com.facebook.internal.FeatureManager

/** Asks the Facebook SDK whether a feature is on; the callback gets the answer once it is known. */
object FeatureGate {
    @JvmStatic
    fun checkFeature(callback: FeatureManager.Callback, feature: FeatureManager.Feature) {
        FeatureManager.checkFeature(feature, callback)
    }
}
