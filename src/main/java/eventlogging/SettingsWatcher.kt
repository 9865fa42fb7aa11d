package eventlogging

import androidx.media3.exoplayer.v_2
import com.facebook.internal.FeatureManager.Feature
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import sdkinternal.FeatureGate

/** App-event logging's start, as the crash guard knows it. */
object SettingsWatcher

/**
 * Once the app's settings are loaded, asks for each app-event feature whether it is on; each
 * answer goes to the androidx.media3.exoplayer.v_2 of that feature, which starts it.
 */
class SettingsWatcherCallback : FetchedAppSettingsManager.FetchedAppSettingsCallback {
    override fun onSuccess(fetchedAppSettings: FetchedAppSettings?) {
        FeatureGate.checkFeature(v_2(18), Feature.AAM)
        FeatureGate.checkFeature(v_2(19), Feature.CloudBridge)
        FeatureGate.checkFeature(v_2(20), Feature.RestrictiveDataFiltering)
        FeatureGate.checkFeature(v_2(21), Feature.ModelRequest)
        FeatureGate.checkFeature(v_2(22), Feature.IntelligentIntegrity)
        FeatureGate.checkFeature(v_2(23), Feature.SuggestedEvents)
        FeatureGate.checkFeature(v_2(24), Feature.MACARuleMatching)
        FeatureGate.checkFeature(v_2(25), Feature.ProtectedMode)
        FeatureGate.checkFeature(v_2(26), Feature.BlocklistEvents)
        FeatureGate.checkFeature(v_2(27), Feature.FilterRedactedEvents)
        FeatureGate.checkFeature(v_2(28), Feature.FilterSensitiveParams)
        FeatureGate.checkFeature(v_2(17), Feature.IapLogging)
    }

    override fun onError() {
    }
}
