package fa

import android.os.IBinder

/** A proxy of a remote service: transactions go to [c] under the interface token [d]. */
open class a(@JvmField val c: IBinder, @JvmField val d: String)
