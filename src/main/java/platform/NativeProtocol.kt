package platform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.internal.NativeProtocol as SdkNativeProtocol

/**
 * The Facebook SDK's native protocol (intents to the Facebook app), under the names the dialog
 * helpers use.
 */
object NativeProtocol {
    /**
     * The app queries for each dialog action. The SDK keeps the table of which installed apps
     * serve an action; here each action is its own query, answered by the SDK.
     */
    @JvmField
    val actionToAppInfoMap: Map<String, List<String>> = object : AbstractMap<String, List<String>>() {
        override val entries: Set<Map.Entry<String, List<String>>> get() = emptySet()
        override fun containsKey(key: String): Boolean = true
        override fun get(key: String): List<String> = listOf(key)
    }

    /** The newest protocol version one of the queried apps supports within versionSpec. */
    @JvmStatic
    fun getLatestAvailableProtocolVersion(actions: List<String>, versionSpec: IntArray): ProtocolVersionResult {
        for (action in actions) {
            val result = SdkNativeProtocol.getLatestAvailableProtocolVersionForAction(action, versionSpec)
            if (result.protocolVersion != SdkNativeProtocol.NO_PROTOCOL_AVAILABLE) {
                return result
            }
        }
        return ProtocolVersionResult.createEmpty()
    }

    @JvmStatic
    fun setupProtocolRequestIntent(intent: Intent, callId: String?, action: String?, version: Int, params: Bundle?) =
        SdkNativeProtocol.setupProtocolRequestIntent(intent, callId, action, version, params)

    @JvmStatic
    fun getLatestKnownVersion(): Int = SdkNativeProtocol.getLatestKnownVersion()

    @JvmStatic
    fun createBundleForException(e: FacebookException?): Bundle? = SdkNativeProtocol.createBundleForException(e)

    /** Versions from 2014-11-07 on take their arguments in one bundle. */
    @JvmStatic
    fun supportsBucketedIntent(version: Int): Boolean = SdkNativeProtocol.isVersionCompatibleWithBucketedIntent(version)

    /** The intent if a signed Facebook app can take it, else null. */
    @JvmStatic
    fun validateActivityIntent(context: Context, intent: Intent?): Intent? =
        SdkNativeProtocol.validateActivityIntent(context, intent, null)
}
