package com.talralor.haiv2.base.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.handlers.DispatchLambda
import com.talralor.haiv2.R

/**
 * A vertical list of hai_radio_item rows of which one is selected. clickHandler(index, previous)
 * moves the check mark, stores curSelectIndex and calls customClickEvent.
 */
class HaiRadioGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var curSelectIndex = DEFAULT_SELECT_INDEX

    var customClickEvent: ((Int, Int) -> Unit)? = null

    val clickHandler = DispatchLambda(this, 1)

    init {
        orientation = VERTICAL
    }

    /** event gets the title of the row selected. */
    fun setCustomClickEvent(event: (String) -> Unit) {
        customClickEvent = { index, _ ->
            event(getChildAt(index).findViewById<TextView>(R.id.title).text.toString())
        }
    }

    companion object {
        const val DEFAULT_SELECT_INDEX = 0
    }
}
