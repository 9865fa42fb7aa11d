package app.tablayout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.angcyo.tablayout.DslTabLayout

/**
 * Finds the title of a tab of [tabLayout]: the tab itself when it is a text view, otherwise the
 * first text view inside it (depth first).
 */
class TabTitleProvider(val tabLayout: DslTabLayout, val kind: Int) : (View, Int) -> TextView? {

    override fun invoke(tab: View, index: Int): TextView? = findText(tab)

    private fun findText(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val found = findText(view.getChildAt(i))
                if (found != null) return found
            }
        }
        return null
    }
}
