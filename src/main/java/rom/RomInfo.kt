package rom

import com.google.android.gms.internal.consent_sdk.v_2

/**
 * Which phone maker's system the device runs: the brand names each maker ships under (the first
 * name is the one reported) and the system property that holds that system's version.
 */
object RomInfo {
    @JvmField val emuiBrands = arrayOf("huawei")
    @JvmField val vivoBrands = arrayOf("vivo")
    @JvmField val incrementalBrands = arrayOf("xiaomi")
    @JvmField val opporomBrands = arrayOf("oppo")
    @JvmField val letvBrands = arrayOf("leeco", "letv")
    @JvmField val uiVersionBrands = arrayOf("360", "qiku")
    @JvmField val miFavorBrands = arrayOf("zte")
    @JvmField val romVersionBrands = arrayOf("oneplus")
    @JvmField val romIdBrands = arrayOf("nubia")
    @JvmField val firstPlainBrands = arrayOf("coolpad", "yulong")
    @JvmField val secondPlainBrands = arrayOf("lg", "lge")
    @JvmField val thirdPlainBrands = arrayOf("google")
    @JvmField val fourthPlainBrands = arrayOf("samsung")
    @JvmField val fifthPlainBrands = arrayOf("meizu")
    @JvmField val sixthPlainBrands = arrayOf("lenovo")
    @JvmField val seventhPlainBrands = arrayOf("smartisan", "deltainno")
    @JvmField val eighthPlainBrands = arrayOf("htc")
    @JvmField val ninthPlainBrands = arrayOf("sony")
    @JvmField val tenthPlainBrands = arrayOf("gionee", "amigo")
    @JvmField val eleventhPlainBrands = arrayOf("motorola")

    /** The detected system (b name, c version), worked out once per process. */
    @JvmField var cachedRom: v_2? = null

    /** True when the brand or the manufacturer is one of names. */
    @JvmStatic
    fun matches(brand: String, manufacturer: String, names: Array<String>): Boolean {
        for (name in names) {
            if (name == brand || name == manufacturer) {
                return true
            }
        }
        return false
    }

    /** The system property's value, or "" when it is unset or can't be read. */
    @JvmStatic
    fun readProperty(name: String): String {
        if (name.isEmpty()) {
            return ""
        }
        return try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            val get = systemProperties.getMethod("get", String::class.java, String::class.java)
            (get.invoke(null, name, "") as String?) ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
