package app.notification

/** Loads the notification list of the notifications screen. */
object NotificationHelper {

    /** The list starts again at its first page. */
    @JvmStatic
    fun bind(viewModel: NotificationViewModel) {
        viewModel.page = 1
        viewModel.loadData()
    }
}
