package video

/** A video output that redraws itself from its latest frame when [update] is called. */
fun interface RenderTarget {
    fun update()
}
