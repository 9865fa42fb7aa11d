package exif

import androidx.exifinterface.media.ExifInterface

/** Reads the EXIF tags of the picture file at path. */
class ExifReader(path: String) {
    private val exif = ExifInterface(path)

    /** The tag's whole-number value, or defaultValue when the file has no such tag. */
    fun getIntAttribute(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)
}
