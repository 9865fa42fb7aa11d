package dialog

import com.facebook.share.model.ShareContent
import platform.AppCall

/**
 * What a native share dialog is built from: the call it belongs to, the content shared and the
 * dialog type.
 */
class ParameterProvider(val appCall: AppCall, val shareContent: ShareContent<*, *>, val type: Int)
