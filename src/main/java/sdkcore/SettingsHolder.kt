package sdkcore

import com.facebook.FacebookSdk
import java.util.concurrent.Executor

/** The Facebook SDK's settings holder: the executor its background work runs on. */
object SettingsHolder {
    @JvmStatic
    val instance: SettingsHolder get() = this

    @JvmStatic
    fun getExecutor(): Executor = FacebookSdk.getExecutor()
}
