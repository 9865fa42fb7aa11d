/*
 * Rewrites a captured photo in place, upright according to its EXIF orientation, mirrored
 * horizontally and saved as a JPEG at quality 100. It then stores the path in a scan slot and
 * refreshes the hint and thumbnails. When all five slots hold a path, it sets loading and launches
 * UploadAvatarLambda with the slot URIs.
 */
package app.avatar

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import app.image.BorderedImageView
import capture.CaptureController
import com.bumptech.glide.e_2
import exif.ExifReader
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoRotateCoroutine(private val file:File,private val fragment:AvatarPhotoFragment){suspend fun run(){
            val absolutePath = this.file.absolutePath
            val slots = this@PhotoRotateCoroutine.fragment.mViewModel.scanSlots
            val bitmap = BitmapFactory.decodeFile(absolutePath)
            val exif = ExifReader(absolutePath)
            val orientation = exif.getIntAttribute(1, "Orientation")
            val matrix = Matrix()
            // Orientation values 3, 6 and 8 map to 180, 90 and 270 degrees; any other value leaves
            // only the mirror below.
            when (orientation) {
                3 -> matrix.postRotate(180f)
                6 -> matrix.postRotate(90f)
                8 -> matrix.postRotate(270f)
            }
            // The flip comes after the rotation, so it mirrors the already upright image.
            matrix.postScale(-1f, 1f)
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // Overwrites the source file, so the path stored in the slot points to the corrected
            // image.
            FileOutputStream(this.file).use { out ->
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            val sel = this@PhotoRotateCoroutine.fragment.selectedIndex
            // Retake case: the chosen slot is replaced, its border is cleared and the selection is
            // reset. Without a selection, the first empty slot is used, and slot 4 if all are
            // full.
            if (sel >= 0) {
                slots.put(sel, absolutePath)
                val fragIv = CaptureController.childAt(this@PhotoRotateCoroutine.fragment.mBinding.images, this@PhotoRotateCoroutine.fragment.selectedIndex) as BorderedImageView
                fragIv.showBorder = false
                this@PhotoRotateCoroutine.fragment.selectedIndex = -1
            } else {
                val i = this@PhotoRotateCoroutine.fragment.findFirstEmptySlot()
                slots.put(i, absolutePath)
            }
            val nextIndex = this@PhotoRotateCoroutine.fragment.findFirstEmptySlot()
            this@PhotoRotateCoroutine.fragment.updateHintText(nextIndex)
            withContext(Dispatchers.Main) {
                AvatarPhotoFragment.updateImageViews(this@PhotoRotateCoroutine.fragment)
                // size() counts the keys present. Since keys stay within 0 to 4, five means every
                // slot is filled.
                if (slots.size() == this@PhotoRotateCoroutine.fragment.maxImages) {
                    this@PhotoRotateCoroutine.fragment.mViewModel.setLoading(true)
                    val vm = this@PhotoRotateCoroutine.fragment.mViewModel
                    val ctx = this@PhotoRotateCoroutine.fragment.requireActivity()
                    val uris = ArrayList<Uri>()
                    val count = slots.size()
                    var i = 0
                    // Reads keys 0 to count-1, which relies on the full slots being keyed 0 to 4.
                    while (i < count) {
                        val s = slots.get(i) as String
                        uris.add(Uri.parse(s))
                        i++
                    }
                    e_2.w(vm).launch { UploadAvatarLambda(uris, ctx, vm)() }
                }
            }
        }}
