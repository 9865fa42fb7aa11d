package app.codec

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes

/** Scores a decoder for a format: 1 when it can play it, 0 otherwise. */
interface CodecScoreProvider {
    fun matchesFormat(codec: Any?): Int
}

/** One decoder: its MIME type and the formats it supports. */
open class CodecEntry(val name: String, val mimeType: String, val supportedMimeTypes: Set<String>) {
    /** [initial] asks only for the start of playback (no seamless adaptation). */
    open fun isFormatSupported(format: Format, initial: Boolean): Boolean {
        val mime = format.sampleMimeType ?: return false
        return mime == mimeType || supportedMimeTypes.contains(mime)
    }
}

object CodecUtils {
    /**
     * The other MIME type a decoder may list the format under: Dolby Vision streams are decoded
     * as their base layer (H.265 or H.264); null for other formats.
     */
    @JvmStatic
    fun alternativeMimeType(format: Format): String? {
        if (format.sampleMimeType != MimeTypes.VIDEO_DOLBY_VISION) return null
        val codecs = format.codecs ?: return null
        return when {
            codecs.startsWith("dvh") || codecs.startsWith("dvhe") || codecs.startsWith("dvh1") -> MimeTypes.VIDEO_H265
            codecs.startsWith("dva1") || codecs.startsWith("dvav") -> MimeTypes.VIDEO_H264
            else -> null
        }
    }
}
