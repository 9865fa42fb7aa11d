package app.ondevice

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import java.util.concurrent.CountDownLatch

/** Keeps the binder of the bound service and releases the latch once binding has finished. */
class RemoteServiceConnection : ServiceConnection {
    @JvmField
    var binder: IBinder? = null

    @JvmField
    val connectedLatch = CountDownLatch(1)

    /**
     * onNullBinding also counts down, so a waiter is released at once with binder still null
     * instead of waiting out its timeout.
     */
    override fun onNullBinding(name: ComponentName) {
        connectedLatch.countDown()
    }

    override fun onServiceConnected(name: ComponentName, serviceBinder: IBinder) {
        // The binder is stored before countDown, so a thread released by the latch sees it.
        binder = serviceBinder
        connectedLatch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName) {}
}
