package com.bumptech.glide

import android.os.Bundle
import com.facebook.share.internal.LegacyNativeDialogParameters
import com.facebook.share.model.ShareContent
import java.util.UUID

/** Share-dialog parameters for Facebook apps older than the bucketed protocol. */
object f_2 {
    @JvmStatic
    fun i(callId: UUID, content: ShareContent<*, *>, shouldFailOnDataError: Boolean): Bundle? =
        LegacyNativeDialogParameters.create(callId, content, shouldFailOnDataError)
}
