package app.upload

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Connects transfer events to the coroutine suspended in Uploader.upload.
 */
class UploadTransferListener(
    private val continuation: CancellableContinuation<String>,
    private val uploader: Uploader) : TransferListener {
    /**
     * Invoked when the state of the [TransferObserver] changed.  See
     * [ TransferState] for what the states mean.
     *
     * @param id The unique transfer ID.
     * @param state The new state of the transfer.
     */
    override fun onStateChanged(id: Int, state: TransferState) {
        // COMPLETED resumes the continuation; FAILED and CANCELED cancel it (the error itself
        // reaches the caller through the callback), and other states are ignored.
        if (state == TransferState.COMPLETED) {
            // upload() rejects a null or blank key before the transfer starts, so this cannot be
            // null here.
            continuation.resume(uploader.key!!)
        } else if (state == TransferState.FAILED || state == TransferState.CANCELED) {
            continuation.cancel()
        }
    }

    /**
     * Invoked when bytes are transferred.
     *
     * @param id The unique transfer ID.
     * @param bytesCurrent The number of bytes transferred.
     * @param bytesTotal The total number of bytes to be transferred.
     */
    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        // Progress is not reported.
    }

    /**
     * Invoked when error occurs in the
     * transfer
     *
     * @param id The unique transfer ID.
     * @param ex The exception that is associated with this transfer.
     */
    override fun onError(id: Int, ex: Exception) {
        // Errors go only to the callback, which may be null; the FAILED state that follows ends
        // the continuation.
        uploader.callback?.invoke(ex)
    }
}
