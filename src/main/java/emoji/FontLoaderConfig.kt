package emoji

import android.content.Context

/** What the background emoji font loader needs: the context to find the font provider with. */
class FontLoaderConfig(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context
}
