package app.tablayout

/**
 * The "Cancel" actions of the chat list's delete and reset confirmations: the dialog closes
 * itself and the chat stays as it was.
 */
object ChatDialogCallbacks {
    @JvmField
    val DELETE_CANCEL: () -> Unit = {}

    @JvmField
    val RESET_CANCEL: () -> Unit = {}
}
