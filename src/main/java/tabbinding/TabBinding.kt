package tabbinding

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

object TabBinding {

    /**
     * Ties the tabs to the pager: a tapped tab shows its page (smoothly when smoothScroll is set)
     * and a shown page selects its tab. Every selection then goes to onSelect as (fromIndex,
     * toIndex, reselect, fromUser).
     */
    @JvmStatic
    fun bind(
        tabLayout: DslTabLayout,
        viewPager: ViewPager2,
        smoothScroll: Boolean,
        onSelect: (Int, Int, Boolean, Boolean) -> Unit
    ) {
        tabLayout.setupViewPager(viewPager, smoothScroll)
        tabLayout.addOnTabSelectListener(onSelect)
    }
}
