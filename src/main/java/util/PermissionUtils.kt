/*
 * Checks runtime permissions through ContextCompat, and turns Java arrays into the list form that
 * check takes.
 */
package util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtils {

    /**
     * An empty array gives an empty list, which isGranted reports as granted because all() holds
     * on no elements.
     */
    @JvmStatic
    fun permissionList(permissions: Array<String>): List<String> = permissions.toList()

    /** Whether every one of [permissions] is granted. */
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
