package metrics

/** A playback error as the platform metrics report it: error code and sub-code. */
class ErrorInfo(@JvmField val errorCode: Int, @JvmField val subErrorCode: Int)
