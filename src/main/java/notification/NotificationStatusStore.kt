package notification

import androidx.lifecycle.MutableLiveData
import com.talralor.haiv2.home.data.NotificationStatus

/**
 * The last notification status the server reported (whether there are unread notifications).
 */
object NotificationStatusStore {
    @JvmField
    val status = MutableLiveData<NotificationStatus?>()
}
