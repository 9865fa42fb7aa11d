/*
 * Converts a BundleWrapper's bundle into a JSONObject, choosing a writer by each value's exact
 * runtime class. A null wrapper gives null, a null bundle gives an empty object, and null values
 * are skipped.
 */
package app.json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import share.model.BundleWrapper

/**
 * Lookup uses the exact class, so a subclass of these types finds no writer and throws.
 */
private val WRITERS = hashMapOf<Class<*>, WriterBase>(
    String::class.java to ValueWriter(0),
    Array<String>::class.java to ValueWriter(1),
    JSONArray::class.java to ValueWriter(2),
)

@Throws(JSONException::class)
fun BundleWrapper?.toJson(): JSONObject? {
    val bundle = this ?: return null
    return JSONObject().apply {
        for (key in bundle.bundle?.keySet().orEmpty()) {
            val value = bundle.bundle?.get(key) ?: continue
            val writer = WRITERS[value.javaClass] ?: throw IllegalArgumentException("Unsupported type: ${value.javaClass}")
            // Kind 0 writes strings, kind 1 string arrays; anything else is rejected.
            when ((writer as ValueWriter).kind) {
                0 -> put(key, value)
                // Each array element is copied into a new JSONArray in order.
                1 -> {
                    val output = JSONArray()
                    for (stringValue in value as Array<String>) {
                        output.put(stringValue)
                    }
                    put(key, output)
                }
                else -> throw IllegalArgumentException("JSONArray's are not supported in bundles.")
            }
        }
    }
}
