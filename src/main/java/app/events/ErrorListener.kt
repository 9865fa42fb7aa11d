package app.events

/** Told about a failure. */
interface ErrorListener {
    fun onError(e: Exception)
}
