package app.util

import android.content.Context
import android.net.Uri
import java.io.InputStream

/** A stream of the content at uri, or null when it cannot be opened. */
fun openInputStream(context: Context, uri: Uri): InputStream? =
    try {
        context.contentResolver.openInputStream(uri)
    } catch (e: Exception) {
        null
    }
