package util

import android.content.Context

object PermissionChecker {

    /** Whether every one of [permissions] is granted to the app. */
    @JvmStatic
    fun hasPermissions(context: Context, permissions: List<String>): Boolean =
        PermissionUtils.isGranted(context, permissions)
}
