/*
 * Adapts two kinds of test to a Predicate, chosen by a: 0 compares a Label's value with the label
 * of a freshly built Format, and any other value calls the stored function, whose null result
 * fails through !!.
 */
package androidx.media3.common

import java.util.function.Predicate

class t_2(o: Any?, i: Int) : Predicate<Any?> {
    @JvmField
    val a: Int = i

    @JvmField
    val b: Any? = o

    @Suppress("UNCHECKED_CAST")
    override fun test(obj: Any?): Boolean {
        return when (this.a) {
            0 -> (obj as Label).value.equals((this.b as Format.Builder).build().label)
            else -> (this.b as Function1<Any?, Boolean?>).invoke(obj)!!
        }
    }
}
