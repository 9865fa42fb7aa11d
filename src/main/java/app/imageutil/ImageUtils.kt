/*
 * Gathers standalone helpers: Glide loads into an ImageView with blur, rounding, corner cropping
 * and cross-fades; bitmap compositing and saving for sharing; attachment files for the Facebook
 * SDK's native app call bridge; Java-serialization read and write pairs for Map, Multimap and
 * Multiset; byte packing; Result failure boxing; Task awaiting; and tint and interaction setup for
 * a TextInputLayout's CheckableImageButton. The only mutable shared state is attachmentsDir.
 * getAttachmentsDirectoryForBridge sets it lazily, and getCallAttachmentsDirectoryForBridge reads
 * it directly, so saveAttachments calls the getter first. Each write function emits a leading
 * count that its populate partner never reads, so the caller reads that int and passes it as size.
 */
@file:JvmName("ImageUtils")

package app.imageutil

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.ImageView
import app.bootstrap.AppGlobals
import app.image.transform.BlurTransformation
import app.log.ThrottledClickListener
import app.log.WatermarkImageSource
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.facebook.FacebookException
import com.google.android.gms.internal.ads.le0
import com.google.android.gms.internal.ads.wu0
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.common.collect.Multiset
import com.google.common.collect.m1_2
import com.google.common.collect.Multimap
import com.google.gson.stream.JsonWriter
import com.talralor.haiv2.base.ktx.DrawableRequestListener
import com.talralor.haiv2.base.ktx.RoundRectOutlineProvider
import com.talralor.haiv2.base.ktx.RoundedCornersTransformation
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.Result
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlin.random.Random
import kotlin.ranges.IntRange

/**
 * Root attachment folder, cached after the first call to getAttachmentsDirectoryForBridge;
 * saveAttachments treats null as the first use in this process.
 */
@JvmField
var attachmentsDir: File? = null

/**
 * This value and the three below are built once, when the ImageUtils facade class initializes, and
 * are shared by every caller; the arguments are passed through as given.
 */
@JvmField
val defaultConfig = x0.h_2(2)

@JvmField
val adsHandler = wu0(9)

@JvmField
val adsListener = le0(15)

@JvmField
val noDecisionMarker = g6.b_2("NO_DECISION")

/**
 * Suspends the caller on a cancellable continuation (taken over from the caller's dispatched
 * continuation when one is parked there, otherwise created) and hands it to [block].
 */
suspend fun <T> claimCancellable(block: (CancellableContinuation<T>) -> Unit): T =
    suspendCancellableCoroutine(block)

/**
 * Random.nextInt(from, until) excludes until, so the inclusive last value needs shifting. For 1..6
 * it calls nextInt(1, 7). For (MAX_VALUE-1)..MAX_VALUE it lowers start instead, calling
 * nextInt(MAX_VALUE-2, MAX_VALUE) + 1, which yields MAX_VALUE-1 or MAX_VALUE. The full Int range
 * falls through to a plain nextInt().
 */
fun Random.Default.nextIntInRange(
    range: IntRange
): Int {
    // A range such as 5..4 has no values, so nothing can be drawn.
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    }
    var start = range.first
    var end = range.last
    return if (end < Int.MAX_VALUE) {
        end++
        nextInt(start, end)
    } else if (start > Int.MIN_VALUE) {
        start--
        nextInt(start, end) + 1
    } else {
        nextInt()
    }
}

fun boundsErrorMessage(from: Number, until: Number): String {
    // Formats the bounds in half-open notation, e.g. (5, 5) gives "Random range is empty: [5,
    // 5).".
    return "Random range is empty: [$from, $until)."
}

/**
 * Returns [element] alone, appends it to an existing list, or wraps both values in a new list.
 */
@Suppress("UNCHECKED_CAST")
fun appendElement(current: Any?, element: Any?): Any? {
    // Lets one slot hold nothing, a single value, or an ArrayList of values without allocating a
    // list for the single case: null plus a gives a, a plus b gives [a, b], and [a, b] plus c
    // mutates and returns that same list. Any ArrayList passed as current is treated as the
    // accumulated list.
    var result = current
    if (result == null) {
        result = element
    } else if (result is ArrayList<*>) {
        (result as ArrayList<Any?>).add(element)
    } else {
        val list = ArrayList<Any?>(4)
        list.add(result)
        list.add(element)
        result = list
    }
    return result
}

@Throws(IOException::class, ClassNotFoundException::class)
fun populateMap(map: MutableMap<Any?, Any?>, stream: ObjectInputStream, size: Int) {
    // Reads key then value, size times, matching writeMap's order after its leading count. A
    // repeated key makes the later put replace the earlier value.
    for (index in 0 until size) {
        map.put(stream.readObject(), stream.readObject())
    }
}

@Throws(IOException::class, ClassNotFoundException::class)
fun populateMultimap(multimap: Multimap<Any?, Any?>, stream: ObjectInputStream, size: Int) {
    for (index in 0 until size) {
        // Guava's Multimap.get returns a live view for the key, so adding to it inserts into the
        // multimap; a key written with count 0 adds nothing.
        val values = multimap.get(stream.readObject())
        val count = stream.readInt()
        for (valueIndex in 0 until count) {
            values.add(stream.readObject())
        }
    }
}

@Throws(IOException::class, ClassNotFoundException::class)
fun populateMultiset(multiset: Multiset<Any?>, stream: ObjectInputStream, size: Int) {
    for (index in 0 until size) {
        // Adds the element count times in one call; Guava accepts 0 as a no-op and rejects a
        // negative count with IllegalArgumentException.
        multiset.add(stream.readObject(), stream.readInt())
    }
}

@Throws(IOException::class)
fun writeMap(map: Map<*, *>, stream: ObjectOutputStream) {
    // The leading size is what the reader must consume and pass to populateMap; pairs follow in
    // the map's iteration order.
    stream.writeInt(map.size)
    for ((key, value) in map) {
        stream.writeObject(key)
        stream.writeObject(value)
    }
}

@Throws(IOException::class)
fun writeMultimap(multimap: Multimap<Any?, Any?>, stream: ObjectOutputStream) {
    // Writes the number of distinct keys, not total entries, and then each key, its value count
    // and its values. For example, {a=[1, 2], b=[3]} gives 2, a, 2, 1, 2, b, 1, 3.
    stream.writeInt(multimap.asMap().size)
    for ((key, values) in multimap.asMap()) {
        stream.writeObject(key)
        stream.writeInt(values.size)
        for (value in values) {
            stream.writeObject(value)
        }
    }
}

@Throws(IOException::class)
fun writeMultiset(multiset: Multiset<Any?>, stream: ObjectOutputStream) {
    // Writes each distinct element once with its count, so {x, x, y} gives 2, x, 2, y, 1, which
    // populateMultiset replays.
    stream.writeInt(multiset.entrySet().size)
    for (entry in multiset.entrySet()) {
        stream.writeObject(entry.element)
        stream.writeInt(entry.count)
    }
}

// Maps 0..6 to 1..7; anything else maps to 0.
fun ordinalToCode(value: Int): Int {
    return when (value) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        6 -> 7
        else -> 0
    }
}

/**
 * Value 4 is not listed, so 4 and any other unlisted value fall to CENTER. For example, 4 gives
 * CENTER and 5 gives CENTER_CROP.
 */
fun scaleTypeFor(value: Int): ImageView.ScaleType {
    return when (value) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
    }
}

@Synchronized
fun getAttachmentsDirectoryForBridge(): File? {
    if (attachmentsDir == null) {
        attachmentsDir = File(com.facebook.FacebookSdk.getApplicationContext().cacheDir, "com.facebook.NativeAppCallAttachmentStore.files")
    }
    return attachmentsDir
}

fun getCallAttachmentsDirectoryForBridge(callId: UUID, create: Boolean): File? {
    // Reads the field rather than calling the getter, so this returns null until
    // getAttachmentsDirectoryForBridge has run.
    val directory = attachmentsDir ?: return null
    val callDirectory = File(directory, callId.toString())
    // Creates the per-call folder only when asked and still missing; the File is returned even if
    // mkdirs fails.
    if (create && !callDirectory.exists()) {
        callDirectory.mkdirs()
    }
    return callDirectory
}

fun saveAttachments(
    attachments: Collection<com.facebook.internal.NativeAppCallAttachmentStore.Attachment>?
) {
    if (attachments == null || attachments.isEmpty()) {
        return
    }
    if (attachmentsDir == null) {
        // Clear leftovers before the directory is used for the first time
        getAttachmentsDirectoryForBridge()?.deleteRecursively()
    }
    // Both calls return the same cached File; the first may delete leftovers, and this one
    // recreates the root.
    getAttachmentsDirectoryForBridge()?.mkdirs()
    // Collects every target path before writing, so an IOException can delete files from earlier
    // attachments in this batch too.
    val fileList = ArrayList<File?>()

    try {
        for (attachment in attachments) {
            if (!attachment.shouldCreateFile) {
                continue
            }
            val callId = attachment.callId
            val filename = attachment.attachmentName
            val callDirectory = getCallAttachmentsDirectoryForBridge(callId, true)
            var attachmentFile: File? = null
            if (callDirectory != null) {
                try {
                    // URL encoding keeps the name a single path segment, e.g. "a/b c" becomes
                    // "a%2Fb+c". If UTF-8 is unsupported, attachmentFile stays null and the
                    // attachment is skipped without error.
                    attachmentFile = File(callDirectory, URLEncoder.encode(filename, "UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                }
            }
            if (attachmentFile != null) {
                // Recorded before writing so that a partly written file is also cleaned up on
                // failure.
                fileList.add(attachmentFile)
                val bitmap = attachment.bitmap
                // A bitmap takes precedence over a URI; it is written as JPEG at quality 100 and
                // the loop moves on.
                if (bitmap != null) {
                    val outputStream = FileOutputStream(attachmentFile)
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    } finally {
                        com.facebook.internal.Utility.closeQuietly(outputStream)
                    }
                    continue
                }
                val uri: Uri? = attachment.originalUri
                if (uri != null) {
                    // Content URIs are opened through the ContentResolver; any other URI's path is
                    // opened as a plain file.
                    val isContentUri = attachment.isContentUri
                    val outputStream = FileOutputStream(attachmentFile)
                    try {
                        com.facebook.internal.Utility.copyAndCloseInputStream(
                            if (!isContentUri) FileInputStream(uri.path)
                            else com.facebook.FacebookSdk.getApplicationContext().contentResolver.openInputStream(uri),
                            outputStream
                        )
                    } finally {
                        com.facebook.internal.Utility.closeQuietly(outputStream)
                    }
                }
            }
        }
    } catch (e: IOException) {
        Log.e("g8.j0", "Got unexpected exception:$e")
        // Deletion is best effort; null entries and per-file exceptions are skipped so that every
        // remaining file is tried.
        for (file in fileList) {
            if (file == null) {
                continue
            }
            try {
                file.delete()
            } catch (exception: Exception) {
                // ignore failures and keep deleting the remaining files
            }
        }
        // The cause is rethrown wrapped in FacebookException once cleanup has finished.
        throw FacebookException(e)
    }
}

fun shortToBytes(value: Short): ByteArray {
    // Little-endian: the low byte comes first, so 0x1234 gives [0x34, 0x12].
    return byteArrayOf(value.toByte(), (value.toInt() shr 8).toByte())
}

/**
 * Little-endian over four bytes, so 0x01020304 gives [4, 3, 2, 1]. Each += allocates a new array.
 */
fun intToBytes(value: Int): ByteArray {
    var result = byteArrayOf()
    for (i in 0..3) {
        result += ((value shr (i * 8)) and 0xFF).toByte()
    }
    return result
}

fun concat(
    a: ByteArray, b: ByteArray
): ByteArray {
    // The result holds all of a followed by all of b.
    val c = ByteArray(a.size + b.size)
    System.arraycopy(
        a, 0, c, 0, a.size
    )
    System.arraycopy(
        b, 0, c, a.size, b.size
    )
    return c
}

fun bytesToLong(
    b0: Byte,
    b1: Byte,
    b2: Byte,
    b3: Byte,
    b4: Byte,
    b5: Byte,
    b6: Byte,
    b7: Byte
): Long {
    // Big-endian: b0 is the most significant byte. Masking with 255 stops negative bytes from
    // sign-extending, so byte -1 contributes 0xFF, not a run of ones. b7 = 1 with the rest 0 gives
    // 1, and b0 = 1 gives 1 shl 56.
    return ((b0.toLong() and 255L) shl (8 * 7)) or ((b1.toLong() and 255L) shl (8 * 6)) or ((b2.toLong() and 255L) shl (8 * 5)) or ((b3.toLong() and 255L) shl (8 * 4)) or ((b4.toLong() and 255L) shl (8 * 3)) or ((b5.toLong() and 255L) shl (8 * 2)) or ((b6.toLong() and 255L) shl (8 * 1)) or ((b7.toLong() and 255L) shl (8 * 0));
}

fun createBitmapAttachment(
    callId: UUID,
    attachmentBitmap: Bitmap
): com.facebook.internal.NativeAppCallAttachmentStore.Attachment {
    // Sets only the bitmap; the URI is null, so saveAttachments writes this attachment as a JPEG.
    return com.facebook.internal.NativeAppCallAttachmentStore.Attachment(callId, attachmentBitmap, null)
}

fun createUriAttachment(
    callId: UUID,
    attachmentUri: Uri
): com.facebook.internal.NativeAppCallAttachmentStore.Attachment {
    // Sets only the URI; the bitmap is null, so saveAttachments copies the URI's contents.
    return com.facebook.internal.NativeAppCallAttachmentStore.Attachment(callId, null, attachmentUri)
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun createFailure(exception: Throwable): Any {
    return Result.Failure(exception)
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun throwOnFailure(value: Any?) {
    // Any other value, including null, returns normally.
    if (value is Result.Failure) {
        throw value.exception
    }
}

fun ImageView.loadRoundedImage(imageUrl: String, radius: Int) {
    // Applies a blur of radius 25. The radius parameter only shapes the view outline below,
    // clipping the view rather than transforming the bitmap.
    Glide.with(context).load(imageUrl).transform(BlurTransformation(25))
        .into(this)
    outlineProvider = RoundRectOutlineProvider(this, radius, 0)
    clipToOutline = true
}

fun loadBitmapObservable(
    context: Context?, imageUrl: String?
): io.reactivex.rxjava3.core.Observable<Any> {
    // Observable.create is cold: the source runs on an IO thread once subscribed, and its
    // emissions are delivered on the main thread.
    val source = WatermarkImageSource(1, context, imageUrl)
    return io.reactivex.rxjava3.core.Observable.create(source).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
}

fun overlayBitmap(
    background: Bitmap, overlay: Bitmap, context: Context,
): Bitmap {
    // Create a new bitmap with the same dimensions as the background bitmap
    val result = Bitmap.createBitmap(background.width, background.height, background.config)

    // Create a canvas to draw on
    val canvas = Canvas(result)

    // Draw the background bitmap onto the canvas
    canvas.drawBitmap(background, 0f, 0f, null)

    // Both offsets come from m1_2.D(context, 16f) and inset the overlay from the right and bottom
    // edges.
    val x = m1_2.D(context, 16f)
    val y = m1_2.D(context, 16f)
    // Scales the overlay to a width of 90 pixels while keeping its aspect ratio. For a 180x60
    // overlay the ratio is 2 and the height is 30; with a 1000x800 background and offsets of 48,
    // rect is (862, 722, 952, 752).
    val ratio = overlay.width.toFloat() / 90
    val height = (overlay.height / ratio).toInt()
    val rect = Rect(
        background.width - 90 - x.toInt(),
        background.height - height - y.toInt(),
        background.width - x.toInt(),
        background.height - y.toInt()
    )

    // Draw the overlay bitmap onto the canvas at the given position and scale
    canvas.drawBitmap(overlay, null, rect, null)

    return result
}

fun ImageView.loadImage(imageUrl: String?) {
    // Glide.with(view) ties the request to the lifecycle of the view's host.
    Glide.with(this).load(imageUrl).into(this)
}

fun ImageView.loadImageWithPlaceholder(imageUrl: String?, placeHolderRes: Int) {
    // Skips loading for a destroyed activity, where Glide.with would throw instead of loading.
    if (context == null || (context is Activity && (context as Activity).isDestroyed)) return
    // A null or empty URL shows the placeholder directly, without a request; the placeholder also
    // covers load errors.
    if (imageUrl.isNullOrEmpty()) {
        setImageResource(placeHolderRes)
    } else {
        Glide.with(this).load(imageUrl)
            .apply(
                RequestOptions().placeholder(placeHolderRes).error(placeHolderRes)
            )
            .into(this)
    }
}

fun ImageView.loadResource(res: Int) {
    if (context == null || (context is Activity && (context as Activity).isDestroyed)) return
    Glide.with(this).load(res).into(this)
}

fun ImageView.loadResourceRounded(rounding: Int, res: Int) {
    if (context == null || (context is Activity && (context as Activity).isDestroyed)) return
    // RoundedCorners rounds the bitmap itself, while the outline set below also clips the view to
    // the same radius.
    val request = Glide.with(this).load(res)
        .apply(
            RequestOptions().transform(RoundedCorners(rounding))
        )
    // A 300 ms cross-fade that also fades out the previous drawable instead of drawing the new one
    // over it.
    val crossFade = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
    val transition = DrawableTransitionOptions()
    transition.crossFade(crossFade)
    request.transition(transition)
        .listener(DrawableRequestListener(1))
        .into(this)
    outlineProvider = RoundRectOutlineProvider(this, rounding, 3)
    clipToOutline = true
}

fun ImageView.loadResourceCropped(
    topLeft: Int,
    topRight: Int,
    res: Int
) {
    if (context == null || (context is Activity && (context as Activity).isDestroyed)) return
    // Rounds with topLeft and topRight; the two remaining radii, in the positions loadUrlCropped
    // uses for bottomRight and bottomLeft, are zero.
    Glide.with(context).load(res)
        .transform(RoundedCornersTransformation(topLeft.toFloat(), topRight.toFloat(), 0f, 0f))
        .into(this)
}

fun ImageView.loadUrlCropped(
    topLeft: Int,
    topRight: Int,
    bottomRight: Int,
    bottomLeft: Int,
    url: String?
) {
    if (context == null || (context is Activity && (context as Activity).isDestroyed)) return
    // The integer radii are passed in the order topLeft, topRight, bottomRight, bottomLeft after
    // conversion to Float.
    Glide.with(context).load(url)
        .transform(
            RoundedCornersTransformation(
                topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat()
            )
        )
        .into(this)
}

fun ImageView.loadUrlRounded(rounding: Int, url: String?, fallbackRes: Int?) {
    if (context == null || (context is Activity && (context as Activity).isDestroyed)) return
    val request = Glide.with(this).load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    if (fallbackRes != null) {
        request.placeholder(fallbackRes)
    }
    val crossFade = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
    val transition = DrawableTransitionOptions()
    transition.crossFade(crossFade)
    request.transition(transition)
        .listener(DrawableRequestListener(0))
        .into(this)
    outlineProvider = RoundRectOutlineProvider(this, rounding, 2)
    clipToOutline = true
}

fun tintDrawable(
    textInputLayout: TextInputLayout,
    checkableImageButton: CheckableImageButton,
    colorStateList: ColorStateList?,
    mode: PorterDuff.Mode?
) {
    // mutate() keeps the tint from reaching other drawables that share the same constant state.
    var drawable: Drawable? = checkableImageButton.drawable
    if (drawable != null) {
        drawable = drawable.mutate()
        // Joins the layout's states with the button's, so the list can react to either. Sizes 3
        // and 2 give a 5-slot array with the button's states at indices 3 and 4. The resolved
        // color is frozen into a single-color list.
        if (colorStateList != null && colorStateList.isStateful) {
            val inputStateList: IntArray = textInputLayout.drawableState
            val buttonStateList: IntArray = checkableImageButton.drawableState
            val length = inputStateList.size
            val states: IntArray = inputStateList.copyOf(inputStateList.size + buttonStateList.size)
            System.arraycopy(buttonStateList, 0, states, length, buttonStateList.size)
            androidx.core.graphics.drawable.DrawableCompat.setTintList(
                drawable, ColorStateList.valueOf(colorStateList.getColorForState(states, colorStateList.defaultColor))
            )
        } else {
            // A non-stateful list is applied as is; null clears the tint.
            androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, colorStateList)
        }
        if (mode != null) {
            androidx.core.graphics.drawable.DrawableCompat.setTintMode(drawable, mode)
        }
    }
    // mutate() may return a new instance, which must be set back on the button; the identity check
    // skips a redundant set.
    if (checkableImageButton.drawable !== drawable) {
        checkableImageButton.setImageDrawable(drawable)
    }
}

fun tintButton(
    textInputLayout: TextInputLayout,
    checkableImageButton: CheckableImageButton,
    colorStateList: ColorStateList?
) {
    // Acts only for a stateful list, using the same combined states as tintDrawable; otherwise the
    // button is left untouched.
    val drawable: Drawable? = checkableImageButton.drawable
    if (checkableImageButton.drawable != null) {
        if (colorStateList != null && colorStateList.isStateful) {
            val inputStateList: IntArray = textInputLayout.drawableState
            val buttonStateList: IntArray = checkableImageButton.drawableState
            val length = inputStateList.size
            val states: IntArray = inputStateList.copyOf(inputStateList.size + buttonStateList.size)
            System.arraycopy(buttonStateList, 0, states, length, buttonStateList.size)
            val color = colorStateList.getColorForState(states, colorStateList.defaultColor)
            val newDrawable: Drawable = drawable!!.mutate()
            androidx.core.graphics.drawable.DrawableCompat.setTintList(newDrawable, ColorStateList.valueOf(color))
            checkableImageButton.setImageDrawable(newDrawable)
        }
    }
}

fun saveBitmapForShare(bitmap: Bitmap?): File? {
    // A null bitmap yields null and touches no files.
    bitmap ?: return null
    val externalStorageDir: File? =
        AppGlobals.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // The share folder is wiped on every call, so any file returned earlier is deleted and only
    // the latest image remains.
    val shareDir = File(externalStorageDir, "share").apply {
        if (exists()) {
            deleteRecursively()
        }
        mkdirs()
    }
    val fileName = "share_image_${System.currentTimeMillis()}.jpg"
    val file = File(shareDir, fileName)
    try {
        // use() closes the stream even when writing throws; an IOException is logged and turns
        // into a null result.
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }
    return file
}

@Throws(IOException::class)
fun FileInputStream.copyStream(out: FileOutputStream, bufferSize: Int): Long {

    // read returns -1 at end of stream. With a 4096 buffer, 10000 bytes are written as 4096, 4096
    // and 1808. Neither stream is closed here.
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

fun setInteractive(
    checkableImageButton: CheckableImageButton,
    longClickListener: View.OnLongClickListener?
) {
    // Click listeners are read from the button itself, while the long-click listener is only
    // checked for null, not installed. Focusability and accessibility importance follow whether
    // either exists.
    val hasClickListener = androidx.core.view.ViewCompat.hasOnClickListeners(checkableImageButton)
    val hasLongClickListener = longClickListener != null
    checkableImageButton.run {
        val focusable = hasClickListener || hasLongClickListener
        isFocusable = focusable
        isClickable = hasClickListener
        isPressable = hasClickListener
        isLongClickable = hasLongClickListener
        androidx.core.view.ViewCompat.setImportantForAccessibility(
            checkableImageButton,
            if (focusable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        )
    }
}

fun View.setSafeClickListener(onSafeClick: View.OnClickListener) {
    // Replaces any existing click listener with a ThrottledClickListener that wraps onSafeClick.
    setOnClickListener(ThrottledClickListener(onSafeClick))
}

fun rethrowFatal(throwable: Throwable) {
    // VirtualMachineError covers OutOfMemoryError and StackOverflowError. These three kinds are
    // rethrown unchanged, and any other throwable returns so that the caller can handle it.
    if (throwable is VirtualMachineError) {
        throw throwable
    }
    if (throwable is ThreadDeath) {
        throw throwable
    }
    if (throwable is LinkageError) {
        throw throwable
    }
}

fun writeJson(element: com.google.gson.JsonElement?, writer: JsonWriter) {
    // Gson's built-in JsonElement adapter writes null or JsonNull as a JSON null.
    com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT.write(writer, element)
}

suspend fun <T> awaitTask(task: Task<T>): T {
    // A finished task is read without suspending. Its exception is checked before cancellation, so
    // a failed task rethrows its own error. A cancelled one raises CancellationException, which
    // coroutines treat as cancellation.
    return if (task.isComplete) {
        val e = task.exception
        if (e == null) {
            if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            } else {
                task.result
            }
        } else {
            throw e
        }
    } else {
        // The task's completion resumes the suspended caller.
        task.await()
    }
}

fun Long.longHashCode(): Int {
    // Folds the high half into the low half, as java.lang.Long.hashCode does; 0x1_00000001 gives
    // 0.
    return (this xor (this ushr 32)).toInt()
}

/**
 * getDeclaredField finds only fields declared on that exact class, not inherited ones. A missing
 * field becomes an AssertionError, which is unchecked, and isAccessible lets private fields be
 * used.
 */
fun reflectField(type: Class<*>, name: String): java.lang.reflect.Field = try {
    type.getDeclaredField(name).apply { isAccessible = true }
} catch (e: NoSuchFieldException) {
    throw AssertionError(e)
}

abstract class BufferDecoder {

    // The buffer must start at position zero and expose its whole backing array.
    open fun decode(input: androidx.media3.extractor.metadata.MetadataInputBuffer): androidx.media3.common.Metadata {
        // Throws NullPointerException when the input carries no data buffer.
        val buffer = input.data!!
        // These checks make index 0 of buffer.array() the start of the data, so subclasses can
        // read the backing array directly; a failure throws IllegalArgumentException.
        androidx.media3.common.util.Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decode(input, buffer)
    }

    /**
     * Receives the buffer already validated by the overload above.
     */
    abstract fun decode(input: androidx.media3.extractor.metadata.MetadataInputBuffer, buffer: ByteBuffer): androidx.media3.common.Metadata
}
