/*
 * Shows the Me screen's mini avatar only after the app bar has scrolled the header photo fully out
 * of view.
 */
package app.agent

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener as OffsetListener

class MeAppBarListener(private val fragment: MeFragment) : OffsetListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        val headerHeight = fragment.mBinding.headerContentView.binding.ivPhoto.bottom
        // The offset is negative while collapsing, so its absolute value is compared with the
        // photo's bottom edge. For example, with a bottom of 300, an offset of -120 hides the mini
        // avatar and -300 shows it.
        fragment.mBinding.miniAvatar.visibility = if (Math.abs(i) < headerHeight) View.GONE else View.VISIBLE
    }
}
