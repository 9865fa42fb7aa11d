/*
 * Turns an image URI into a JPEG in the cache directory. It reads the EXIF orientation, decodes
 * and rotates the bitmap, lowers JPEG quality until the output fits the size limit, writes the
 * file and returns its path in ImgInfo. If the URI can't be opened or decoded, the ImgInfo gets an
 * empty path.
 */
package app.log

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import app.util.openInputStream
import com.talralor.haiv2.create.data.ImgInfo
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class ImageCompressor(val context: Context, val uri: Uri, val maxSizeKb: Int) {
    fun compress(): ImgInfo {
        val uCache = context.getCacheDir().path
        val startTime = System.currentTimeMillis()

        // Get image orientation
        val inputStream = openInputStream(context, uri) ?: return ImgInfo(uri, "")
        // ExifInterface uses up this stream, so the pixels are read through a second stream below.
        val exif = inputStream.use { ExifInterface(it) }
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        val matrix = Matrix().apply {
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> postRotate(270f)
            }
        }

        val sourceStream = openInputStream(context, uri) ?: return ImgInfo(uri, "")
        // Decode the image into a Bitmap
        val bitmap: Bitmap = sourceStream.use { BitmapFactory.decodeStream(it) } ?: return ImgInfo(uri, "")
        // This is decoded pixel memory, not file size, and is only logged.
        val originalSizeKb = bitmap.byteCount / 1024

        val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        // Initialize compression settings
        val outputStream = ByteArrayOutputStream()
        var quality = 30
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        // Compress until the size is less than the specified maximum
        val targetSizeKb = maxSizeKb
        // Sizes use whole-KB integer division, so 1,500 bytes counts as 1 KB. Quality steps
        // through 30, 25 and on down to 0, at most six retries, and output still too big at 0 is
        // kept. Example: with a 200 KB limit, 350 KB at 30 then 180 KB at 25 stops at 25.
        while (outputStream.toByteArray().size / 1024 > targetSizeKb && quality > 0) {
            outputStream.reset()
            quality -= 5 // Reduce quality by 5
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }

        // Save the compressed image to a file
        val originalFileName = uri.getLastPathSegment() ?: "compressed_image.jpg"
        // The name comes from the URI's last path segment, so two URIs with the same segment
        // overwrite the same file.
        val compressedFile = File(uCache, "compressed_$originalFileName")
        FileOutputStream(compressedFile).use { fos ->
            fos.write(outputStream.toByteArray())
        }

        // Logging compression time and file sizes
        val endTime = System.currentTimeMillis()
        Log.d("ImageCompressor", "Compression time: ${endTime - startTime}ms, " +
                "Original size: ${originalSizeKb}KB, " +
                "Compressed size: ${outputStream.size() / 1024}KB")

        // Clean up
        bitmap.recycle()
        // Both bitmaps are recycled only after the bytes are written, so neither may be drawn or
        // reused after this point.
        rotatedBitmap.recycle()

        return ImgInfo(uri, compressedFile.path ?: "")
    }
}
