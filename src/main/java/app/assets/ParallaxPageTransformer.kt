/*
 * Shifts ViewPager2 pages opposite their scroll position: position 0.5 with offset 100 gives
 * translationX -50.
 */
package app.assets

import android.view.View
import androidx.viewpager2.widget.ViewPager2.PageTransformer

class ParallaxPageTransformer(val offset: Int) : PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = position * -offset
    }
}
