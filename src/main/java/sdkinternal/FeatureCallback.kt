package sdkinternal

import com.facebook.internal.FeatureManager

/** Told whether a Facebook SDK feature is on for this app (onResult gets FeatureManager's answer). */
interface FeatureCallback : FeatureManager.Callback {
    fun onResult(enabled: Boolean)

    override fun onCompleted(enabled: Boolean) {
        onResult(enabled)
    }
}
