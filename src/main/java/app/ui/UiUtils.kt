package app.ui

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.bumptech.glide.Glide
import com.talralor.haiv2.R

/**
 * View helpers of the profile screens.
 */
object UiUtils {

    /** Loads a user's avatar as a circle; the default photo shows while loading and when there is none. */
    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) {
        Glide.with(view)
            .load(url)
            .placeholder(R.drawable.ic_default_photo)
            .error(R.drawable.ic_default_photo)
            .circleCrop()
            .into(view)
    }

    /**
     * Ties the tabs to the pager (a tab shows its page, a shown page selects its tab) and tells
     * onTabSelect (fromIndex, toIndex, reselect, fromUser) of every selection.
     */
    @JvmStatic
    fun bindTabLayout(
        tabLayout: DslTabLayout,
        viewPager: ViewPager2,
        smoothScroll: Boolean,
        onTabSelect: (Int, Int, Boolean, Boolean) -> Any?
    ) {
        tabLayout.setupViewPager(viewPager, smoothScroll)
        tabLayout.addOnTabSelectListener(onTabSelect)
    }
}
