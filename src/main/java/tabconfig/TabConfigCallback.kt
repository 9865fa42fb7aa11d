package tabconfig

import android.widget.TextView
import app.agent.MeFragment
import app.agent.MeLiveDataObserver
import app.spans.RichTextBuilder

/**
 * The Me page's tab selection callback: the private tab (index [privateTab]) carries a lock in
 * front of its title, golden while that tab is selected and grey otherwise, so it is drawn again
 * on every selection.
 */
class TabConfigCallback(val fragment: MeFragment, val privateTab: Int) : (Int, Int, Boolean, Boolean) -> Unit {

    override fun invoke(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        val tab = fragment.mBinding.tabLayout.getChildAt(privateTab) as? TextView ?: return
        // The lock replaces a leading space; the title follows after a second one.
        val title = tab.text.toString().trimStart()
        val text = RichTextBuilder()
        text.append(" ", MeLiveDataObserver(fragment, 0))
        text.append(" $title")
        tab.text = text.builder
    }
}
