package sdk

import android.content.Context
import com.facebook.FacebookSdk

/** The Facebook SDK's settings: the application id and context it was set up with. */
object SdkSettings {
    @JvmStatic
    fun applicationId(): String = FacebookSdk.getApplicationId()

    @JvmStatic
    fun applicationContext(): Context = FacebookSdk.getApplicationContext()
}
