package app.tablayout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.angcyo.tablayout.DslTabLayout

/**
 * Finds the icon of a tab of [tabLayout] (the tab itself when it is an image view, otherwise the
 * first image view inside it). Kind 0 answers for every tab, kind 1 only for the selected tab and
 * kind 2 only for the tabs not selected; otherwise null.
 */
class TabIconProvider(val tabLayout: DslTabLayout, val kind: Int) : (View, Int) -> View? {

    override fun invoke(tab: View, index: Int): View? {
        val selected = index == tabLayout.currentItemIndex
        return when (kind) {
            0 -> findIcon(tab)
            1 -> if (selected) findIcon(tab) else null
            else -> if (selected) null else findIcon(tab)
        }
    }

    private fun findIcon(view: View): ImageView? {
        if (view is ImageView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val found = findIcon(view.getChildAt(i))
                if (found != null) return found
            }
        }
        return null
    }
}
