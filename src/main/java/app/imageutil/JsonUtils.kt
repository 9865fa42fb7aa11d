package app.imageutil

import com.facebook.internal.Utility
import org.json.JSONArray

object JsonUtils {
    /** The strings of a JSON array as a set (null for a null array). */
    @JvmStatic
    fun convertJsonArrayToHashSet(array: JSONArray?): HashSet<String>? = Utility.convertJSONArrayToHashSet(array)
}
