package sdkinternal

import com.facebook.internal.Utility
import org.json.JSONArray

object JsonUtils {
    /** The strings of a JSON array as a set; null for a missing array. */
    @JvmStatic
    fun toStringSet(array: JSONArray?): Set<String>? = array?.let { Utility.convertJSONArrayToHashSet(it) }
}
