/*
 * Full-screen popup that inflates the chapter-done layout and takes its maximum height and width
 * from m3_2 for the current context. n() attaches ActionClickListener with this popup and code 1
 * to x, and p() does nothing.
 */
package com.talralor.haiv2.home.story

import android.content.Context
import app.challenge.ActionClickListener
import app.challenge.StoryMarker
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.lxj.xpopup.impl.FullScreenPopupView

class StoryCharacterDonePopup(
    context: Context,
    listener: StoryMarker
): FullScreenPopupView(context) {

    val listener: StoryMarker = listener

    override fun getImplLayoutId() = R.layout.story_chapter_done_layout

    override fun getMaxHeight() = m3_2.v(context)

    override fun getMaxWidth() = m3_2.w(context)

    override fun n() {
        x.setOnClickListener(ActionClickListener(this, 1))
    }

    override fun p() {

    }

    companion object {

        const val defaultValue: Int = 0
    }
}
