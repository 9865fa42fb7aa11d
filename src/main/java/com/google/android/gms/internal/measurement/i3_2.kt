package com.google.android.gms.internal.measurement

import android.content.ContentResolver
import android.net.Uri

/**
 * Reads the flag overrides of one content provider: a query of [b] through [a] returns key/value
 * rows (projection [i]) that TraceHandler's loader turns into a map.
 */
class i3_2(@JvmField val a: ContentResolver, @JvmField val b: Uri) {
    companion object {
        @JvmField
        val i = arrayOf("key", "value")
    }
}
