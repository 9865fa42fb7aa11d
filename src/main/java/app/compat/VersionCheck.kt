/*
 * Reports whether the device runs at least Android S or Tiramisu, and it also counts a preview
 * build of the release just before as long as its codename sorts high enough. Loading the object
 * registers several SDK levels.
 */
package app.compat

import android.os.Build
import java.util.Locale

object VersionCheck {
    @JvmStatic
    fun isTiramisuOrLater(): Boolean {
        return if (Build.VERSION.SDK_INT >= 33) true else
            Build.VERSION.SDK_INT >= 32 && isPreviewAtLeast("Tiramisu", Build.VERSION.CODENAME)
    }

    @JvmStatic
    fun isSOrLater(): Boolean {
        return if (Build.VERSION.SDK_INT >= 31) true else
            Build.VERSION.SDK_INT >= 30 && isPreviewAtLeast("S", Build.VERSION.CODENAME)
    }

    @JvmStatic
    fun isPreviewAtLeast(codename: String, buildCodename: String): Boolean {
        // Release builds report "REL" and never count as previews. For other builds the codenames
        // are compared case-insensitively by string order, so "TIRAMISU" against "Tiramisu" gives
        // 0 and true.
        return if ("REL" == buildCodename) false else buildCodename.uppercase(Locale.ROOT).compareTo(codename.uppercase(Locale.ROOT)) >= 0
    }

    init {
        val rVal = 30
        val snowConeVal = rVal + 1
        val tiramisuVal = snowConeVal + 2
        val uploadCakeVal = 1000000
        
        // All four registrations, for 30, 31, 33 and 1000000, check only that SDK_INT is at least
        // 30.
        if (Build.VERSION.SDK_INT >= rVal) SdkLevelRegistry.register(rVal)
        if (Build.VERSION.SDK_INT >= rVal) SdkLevelRegistry.register(snowConeVal)
        if (Build.VERSION.SDK_INT >= rVal) SdkLevelRegistry.register(tiramisuVal)
        if (Build.VERSION.SDK_INT >= rVal) SdkLevelRegistry.register(uploadCakeVal)
    }
}
