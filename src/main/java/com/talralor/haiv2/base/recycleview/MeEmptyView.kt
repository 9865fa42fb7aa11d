package com.talralor.haiv2.base.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.talralor.haiv2.R
import symboltable.EmptyStateView

class MeEmptyView(context: Context, attrs: AttributeSet?) : EmptyStateView(context, attrs) {
    lateinit var login: TextView

    init {
        // Inflated unattached so view is the layout root itself; it is added below.
        val view = LayoutInflater.from(context).inflate(R.layout.me_empty_view, this, false)
        login = view.findViewById(R.id.login_btn)

        addView(view)
    }

    /**
     * Calling again replaces the previous login handler.
     */
    fun setLogin(event: () -> Any?) {
        // Swallow clicks on the empty view itself
        setOnClickListener { }
        login.setOnClickListener { event() }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The click on the empty view itself, which only keeps the click from the views below. */
        @JvmStatic
        fun invokeLoginLambda(view: View) {
        }
    }

}
