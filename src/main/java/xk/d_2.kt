package xk

/** A waiter that is handed the result [e] it was waiting for. */
abstract class d_2 {
    abstract fun e(value: Any?)
}
