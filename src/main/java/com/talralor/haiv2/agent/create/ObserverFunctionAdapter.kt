/*
 * Wraps a function as a LiveData Observer whose equality and hash depend only on the wrapped
 * function.
 */
package com.talralor.haiv2.agent.create

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(
    val tag: Int,
    val function: (Any?) -> Any?
) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The tag is ignored here and in hashCode. So two adapters with different tags but the same
     * function compare equal, and a collection keeps only one of them.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && function == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
