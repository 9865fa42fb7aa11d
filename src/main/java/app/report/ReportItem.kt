/*
 * Holds the label, color and optional tap handler for one button in a report menu.
 */
package app.report

data class ReportItem(
    val text: String,
    val textColor: Int,
    val clickEvent: (() -> Unit)?
) {
    /**
     * The output is labeled ReportBtnItem, not the class's own name.
     */
    override fun toString(): String {
        return "ReportBtnItem(text=$text, textColor=$textColor, clickEvent=$clickEvent)"
    }
}
