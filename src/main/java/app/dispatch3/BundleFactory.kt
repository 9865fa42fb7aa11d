package app.dispatch3

import android.os.Bundle

/** Starts an event's parameter bundle with its first string value. */
object BundleFactory {
    @JvmStatic
    fun create(key: String, value: String?): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }
}
