package sdk

import com.facebook.FacebookSdk
import java.util.concurrent.Executor

/** The Facebook app id and the SDK's background executor. */
object SdkCore {
    @JvmStatic
    fun appId(): String = FacebookSdk.getApplicationId()

    @JvmStatic
    fun executor(): Executor = FacebookSdk.getExecutor()
}
