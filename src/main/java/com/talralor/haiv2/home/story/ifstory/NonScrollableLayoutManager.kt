package com.talralor.haiv2.home.story.ifstory

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A linear layout manager that disables scrolling in both directions.
 */
class NonScrollableLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Returning false in both directions makes RecyclerView ignore drags and flings.
     */
    override fun canScrollHorizontally() = false

    override fun canScrollVertically() = false
}
