package com.talralor.haiv2.base.ktx

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding class that the receiver's class (or the nearest superclass that names
 * one) gives as a type argument of its generic superclass, e.g. VB of HaiKtBaseActivity<VB, VM>.
 */
fun <VB : ViewBinding> Any.inflateWithGeneric(layoutInflater: LayoutInflater): VB =
    inflateWithGeneric(layoutInflater, null, false)

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateWithGeneric(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB = ViewBindingInflater(layoutInflater, parent, attachToParent).invoke(bindingClassOf(javaClass)) as VB

private fun bindingClassOf(start: Class<*>): Class<*> {
    var clazz: Class<*>? = start
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            for (argument in type.actualTypeArguments) {
                if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                    return argument
                }
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("No ViewBinding type argument on ${start.name}")
}
