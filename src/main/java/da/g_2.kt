package da

import android.os.Binder
import android.os.Parcel
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * The callback the app-set-id service answers through: a reply (transaction 1) carries a status
 * code and the id, which complete [source] (the id on status 0, else an exception).
 */
class g_2(@JvmField val source: TaskCompletionSource<String?>) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != 1) return super.onTransact(code, data, reply, flags)
        data.enforceInterface("com.google.android.gms.appset.internal.IAppSetIdCallback")
        val status = data.readInt()
        val id = data.readString()
        if (status == 0) {
            source.setResult(id)
        } else {
            source.setException(IllegalStateException("app set id request failed: $status"))
        }
        return true
    }
}
