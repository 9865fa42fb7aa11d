package app.imageutil

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * A handler of one activity result, registrable with the Facebook SDK's callback manager (its
 * onActivityResult hands the result code and data to [handleActivityResult]).
 */
interface OnActivityResultListener : CallbackManagerImpl.Callback {
    fun handleActivityResult(requestCode: Int, data: Intent?): Boolean

    override fun onActivityResult(resultCode: Int, data: Intent?): Boolean = handleActivityResult(resultCode, data)
}
