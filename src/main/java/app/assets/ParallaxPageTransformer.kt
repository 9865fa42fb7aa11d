package app.assets

import android.view.View
import b5.m_2

class ParallaxPageTransformer(val offset: Int) : m_2 {
    override fun a(page: View, position: Float) {
        // The page moves against the scroll; with an offset of 100 at position 0.5 it moves to
        // -50.
        page.translationX = position * -offset
    }
}
