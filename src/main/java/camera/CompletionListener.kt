package camera

/** Told once a provided surface is no longer in use by the camera. */
fun interface CompletionListener {
    fun onComplete()
}
