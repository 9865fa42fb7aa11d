package cloudbridge

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests

/**
 * Takes the answer of the "cloudbridge_settings" request: the first entry of its data gives the
 * Conversions API gateway (dataset id, URL, access key) the SDK then sends app events to. An
 * answer without them leaves the gateway unset.
 */
class CloudBridgeCallback(@JvmField val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        val entry = response.getJSONObject()?.optJSONArray("data")?.optJSONObject(0) ?: return
        val datasetId = entry.optString("dataset_id").takeIf { it.isNotEmpty() } ?: return
        val url = entry.optString("endpoint").takeIf { it.isNotEmpty() } ?: return
        val accessKey = entry.optString("access_key").takeIf { it.isNotEmpty() } ?: return
        AppEventsConversionsAPITransformerWebRequests.configure(datasetId, url, accessKey)
    }
}
