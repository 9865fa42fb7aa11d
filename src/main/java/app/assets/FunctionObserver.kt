/*
 * Adapts a one-argument function into a LiveData observer that forwards each value to it; equality
 * and hash come from that function, so two wrappers of one function count as the same observer.
 */
package app.assets

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val kind: Int,
    private val function: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun equals(obj: Any?): Boolean {
        return obj is Observer<*> && obj is FunctionAdapter && function == obj.functionDelegate
    }

    override fun getFunctionDelegate(): Function1<Any?, Any?> = function
}
