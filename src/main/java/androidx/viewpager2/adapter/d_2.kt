package androidx.viewpager2.adapter

/**
 * What keeps the fragments of a pager's pages at their allowed lifecycle state: [b] brings them
 * up to date after the page or the data set changed.
 */
abstract class d_2 {
    abstract fun b(dataSetChanged: Boolean)
}
