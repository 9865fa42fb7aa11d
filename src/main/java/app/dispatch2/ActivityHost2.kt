/*
 * Adapts a plain Activity to the ActivityHost interface, exposing it and forwarding result-launch
 * requests straight to it.
 */
package app.dispatch2

import android.app.Activity
import android.content.Intent

class ActivityHost2(private val activity: Activity) : ActivityHost {

    override fun getActivity(): Activity = activity

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}
