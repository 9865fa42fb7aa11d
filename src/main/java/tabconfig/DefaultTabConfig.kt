package tabconfig

/**
 * The tab selection callback of pagers whose tabs need nothing beyond the pager binding: a
 * selection only moves the pager, which the binding already does.
 */
class DefaultTabConfig : (Int, Int, Boolean, Boolean) -> Unit {

    override fun invoke(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
    }

    companion object {
        @JvmField
        val instance = DefaultTabConfig()
    }
}
