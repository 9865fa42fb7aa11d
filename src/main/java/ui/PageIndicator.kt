package ui

/**
 * A page indicator that follows a pager: told how far the pages have scrolled and which page was
 * selected.
 */
interface PageIndicator {
    /** The pager scrolled: position is the first visible page, positionOffset in [0, 1). */
    fun onScrolled(position: Int, positionOffset: Float)

    /** The page at position became the selected one. */
    fun onSelected(position: Int)
}
