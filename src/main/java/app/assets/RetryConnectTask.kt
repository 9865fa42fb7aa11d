/*
 * Runnable posted after a failed connection; every type value runs startConnect with the stored
 * callback.
 */
package app.assets

class RetryConnectTask(
    private val owner: GooglePayClient,
    private val callback: (() -> Unit)?,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                owner.startConnect(
                    callback
                )
            }
            else -> owner.startConnect(callback)
        }
    }

}
