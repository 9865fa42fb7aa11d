package sdk

import android.content.Context
import com.facebook.FacebookSdk

/** The initialised Facebook SDK: its application context and app id. */
object SdkState {
    val instance: SdkState get() = this

    val appId: String get() = FacebookSdk.getApplicationId()

    @JvmStatic
    fun getContext(): Context = FacebookSdk.getApplicationContext()
}
