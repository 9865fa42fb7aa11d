package da

import android.os.IBinder

/** The app-set-id service proxy: calls go to [b]. */
class d_2(@JvmField val b: IBinder)
