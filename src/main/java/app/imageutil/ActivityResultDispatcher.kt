package app.imageutil

import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl

/** A Facebook SDK callback manager that hands an activity result to the callback of its request code. */
class ActivityResultDispatcher(private val callbacks: CallbackManagerImpl = CallbackManagerImpl()) :
    CallbackManager by callbacks {

    /** Hands the result to the callback registered for [requestCode]; false when none is. */
    fun dispatch(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        callbacks.onActivityResult(requestCode, resultCode, data)
}
