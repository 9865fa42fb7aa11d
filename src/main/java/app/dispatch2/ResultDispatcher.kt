/*
 * Forwards every activity result to the router with the callback fixed at construction, and always
 * returns true so the result counts as handled.
 */
package app.dispatch2

import android.content.Intent
import app.imageutil.OnActivityResultListener
import app.result.ResultCallback

class ResultDispatcher(
    private val host: ActivityResultRouter,
    private val callback: ResultCallback,
) : OnActivityResultListener {
    override fun handleActivityResult(requestCode: Int, data: Intent?): Boolean {
        host.dispatch(requestCode, data, callback)
        return true
    }
}
