package playerutil

import android.content.Context
import androidx.media3.common.util.NetworkTypeObserver

/** The device's current network type (media3 C.NETWORK_TYPE_*), read under [lock]. */
class NetworkMonitor private constructor(private val observer: NetworkTypeObserver) {
    @JvmField
    val lock = Any()

    val networkType: Int get() = observer.networkType

    companion object {
        @JvmStatic
        fun getInstance(context: Context): NetworkMonitor = NetworkMonitor(NetworkTypeObserver.getInstance(context))
    }
}
