package sdk

import java.util.concurrent.Executor

/**
 * The Facebook SDK's app id and executor, and the switches the SDK's feature checks turn on:
 * custom-tab prefetching, ignoring the app switch to logged out, bypassing the app switch.
 */
object SdkConfig {
    @JvmField
    var firstFeatureEnabled = false

    @JvmField
    var secondFeatureEnabled = false

    @JvmField
    var thirdFeatureEnabled = false

    @JvmStatic
    fun getExecutor(): Executor = SdkCore.executor()

    @JvmStatic
    fun getApplicationId(): String = SdkCore.appId()
}
