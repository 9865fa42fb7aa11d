/*
 * Forwards every activity result to the router without a callback and always reports it as
 * handled.
 */
package app.dispatch2

import android.content.Intent
import app.imageutil.OnActivityResultListener

class HostResultHandler(
    private val host: ActivityResultRouter,
) : OnActivityResultListener {
    override fun handleActivityResult(requestCode: Int, data: Intent?): Boolean {
        host.dispatch(requestCode, data, null)
        return true
    }
}
