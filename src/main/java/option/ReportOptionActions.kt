package option

/**
 * Actions of the report and block dialogs' rows. The dialog closes itself after a row's action,
 * so returning to the profile and cancelling have nothing more to do.
 */
object ReportOptionActions {
    @JvmField
    val returnToProfile: () -> Unit = {}

    @JvmField
    val cancel: () -> Unit = {}
}
