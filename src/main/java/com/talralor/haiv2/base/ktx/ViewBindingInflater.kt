/*
 * Inflates any generated view binding class by reflection, given an inflater, an optional parent
 * and whether to attach to it.
 */
package com.talralor.haiv2.base.ktx

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewBindingInflater(
    private val layoutInflater: LayoutInflater,
    private val viewGroup: ViewGroup?,
    private val attachToParent: Boolean
) : (Class<*>) -> androidx.viewbinding.ViewBinding {
    override fun invoke(clazz: Class<*>): androidx.viewbinding.ViewBinding {
        val method = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The receiver is null because inflate is a static method on binding classes.
        return method.invoke(null, layoutInflater, viewGroup, attachToParent) as androidx.viewbinding.ViewBinding
    }
}
