package app.imageutil

object Utility {
    /** True when the user restricted data processing: no reports are read or uploaded then. */
    @JvmStatic
    fun isUploadDisabled(): Boolean = com.facebook.internal.Utility.isDataProcessingRestricted
}
