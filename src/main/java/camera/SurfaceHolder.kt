package camera

/** A preview surface whose recreation is requested through a completer reference. */
class SurfaceHolder {
    companion object {
        /** Number of surface holders made so far. */
        @JvmField
        var counter = 0
    }

    init {
        counter++
    }
}
