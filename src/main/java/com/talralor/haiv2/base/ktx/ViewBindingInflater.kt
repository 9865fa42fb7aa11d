package com.talralor.haiv2.base.ktx

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewBindingInflater(
    private val layoutInflater: LayoutInflater,
    private val viewGroup: ViewGroup?,
    private val attachToParent: Boolean
) : (Class<*>) -> z4.a {
    override fun invoke(clazz: Class<*>): z4.a {
        // clazz must declare inflate(LayoutInflater, ViewGroup, boolean), or getMethod throws
        // NoSuchMethodException.
        val method = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The null receiver works only because inflate is static.
        return method.invoke(null, layoutInflater, viewGroup, attachToParent) as z4.a
    }
}
