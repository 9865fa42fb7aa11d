package utils

import android.content.Intent
import android.net.Uri
import sdk.SdkState

object AppLinkUtils {
    /** True when the app handles its auto-app-link scheme fb<app id>:// . */
    @JvmStatic
    fun hasUrlScheme(): Boolean {
        val context = SdkState.getContext()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb${SdkState.appId}://applinks"))
        intent.setPackage(context.packageName)
        return context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
    }
}
