package analytics

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped

/** [count] events of the log [key] dropped for [reason]. */
class DroppedEventRecord(@JvmField val count: Long, @JvmField val key: String?, @JvmField val reason: LogEventDropped.Reason)
