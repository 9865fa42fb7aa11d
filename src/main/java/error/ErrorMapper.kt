package error

import com.talralor.haiv2.base.net.AppException

/** Turns a failed request into the line written to the log. */
object ErrorMapper {

    /** "code: message", with the underlying cause's detail when it has one. */
    @JvmStatic
    fun toMessage(error: AppException): String {
        val detail = error.errorLog
        return if (detail.isNullOrEmpty() || detail == error.errorMsg) "${error.errCode}: ${error.errorMsg}"
        else "${error.errCode}: ${error.errorMsg} ($detail)"
    }
}
