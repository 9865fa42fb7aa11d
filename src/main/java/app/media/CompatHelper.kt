/*
 * One class implements many single-method interfaces, most of them as stubs that return a fixed
 * value, do nothing or throw. The mode field, set by the constructors, chooses the branch in
 * apply. Mode 3 compresses a bitmap packet to JPEG bytes, and every other mode decodes JPEG bytes
 * back into an image packet. The members that do real work wrap platform calls: the codec list,
 * media data sources opened from file descriptors, package signatures, writing a ByteBuffer to a
 * file and an EditTextPreference summary. The companion object holds three nullable instance slots
 * and builds a SavedStateHandle from saved bundles.
 */
package app.media

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.ImageReader
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.util.Log
import android.util.Size

import androidx.camera.core.ImageProcessingUtil
import androidx.camera.core.impl.o_2
import androidx.camera.core.impl.y0_2
import androidx.camera.core.impl.y_2
import androidx.databinding.ViewDataBinding
import androidx.databinding.f_2
import androidx.databinding.w_2
import androidx.databinding.z_2
import androidx.datastore.preferences.protobuf.t0_2
import androidx.lifecycle.SavedStateHandle
import androidx.preference.EditTextPreference
import androidx.preference.Preference

import com.bumptech.glide.manager.d_2
import com.bumptech.glide.manager.e_2
import com.google.common.util.concurrent.ListenableFuture
import com.talralor.haiv2.R

import f0.l_2

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Objects

import o6.g_2

import org.json.JSONException
import org.json.JSONObject

import r2.t_2

import t4.c_2

import w.r0_2
import w.x_2

import x6.e0_2
import x6.m_2

/**
 * Shared implementation of several small interfaces; [mode] selects the
 * behaviour where one method serves more than one purpose.
 */
open class CompatHelper(@JvmField var mode: Int) : l_2, o_2, f_2, t0_2, t_2, g4.b_2, c_2, u5.b_2, m_2, s6.a, o6.a, e0_2, d_2 {

    /**
     * Mode 11, like the 21, 20 and 14 set by the other constructors, is not 3, so apply decodes
     * unless mode is later set to 3.
     */
    constructor() : this(11)

    // The value is only read, so a missing or invalid entry fails construction.
    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(21) {
        json.getInt("percentageDiscount")
    }

    constructor(picker: com.google.android.material.datepicker.f_2) : this(20)

    constructor(owner: Any) : this(14)

    final override fun A(): Float {
        return 0.0f
    }

    final override fun B(bitmap: Bitmap, target: r6.d_2) {
    }

    final override fun C(retriever: MediaMetadataRetriever, source: Any) {
        // The source must be a ParcelFileDescriptor; any other type throws ClassCastException
        // before the retriever is used.
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    final override fun D(): Boolean {
        return false
    }

    open fun applyInputFilters(inputFilters: Array<InputFilter?>): Array<InputFilter?>? {
        return inputFilters
    }

    open fun getProviderInfoLegacy(providerInfo: ResolveInfo?): ProviderInfo {
        // Every call throws IllegalStateException; the method is open so that a subclass can
        // return a real value.
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSigningSignatures(packageManager: PackageManager, string: String): Array<Signature>? {
        // An unknown package name throws NameNotFoundException, which is declared and not caught.
        return packageManager.getPackageInfo(string, PackageManager.GET_SIGNATURES).signatures
    }

    open fun canUseLegacy(): Boolean {
        return false
    }

    open fun queryResolvers(packageManager: PackageManager, intent: Intent): List<ResolveInfo> {
        // Callers see no resolvers unless a subclass overrides this.
        return Collections.emptyList()
    }

    open fun setEnabledState(enabled: Boolean) {
    }

    open fun setVisibleState(visible: Boolean) {
    }

    open fun applyTransformation(transformationMethod: TransformationMethod?): TransformationMethod? {
        return transformationMethod
    }

    final override fun a(index: Int): MediaCodecInfo {
        // Valid indices run from 0 to z() minus one, because z() returns the platform codec count.
        return MediaCodecList.getCodecInfoAt(index)
    }

    final override fun apply(input: Any?): Any? {
        // Only mode 3 compresses; for example, an instance made with the no-argument constructor
        // has mode 11 and takes the decode branch.
        when (mode) {
            3 -> {
                // Compresses the bitmap packet to JPEG bytes.
                val request = input as x.a
                val packet = request.a
                val stream = ByteArrayOutputStream()
                (packet.a as Bitmap).compress(Bitmap.CompressFormat.JPEG, request.b, stream)
                val bytes = stream.toByteArray()
                val exif = packet.b
                Objects.requireNonNull(exif)
                // The JPEG bytes replace the bitmap, and exif and fields d through h are carried
                // over unchanged.
                return f0.c_2.b(bytes, exif, packet.d, packet.e, packet.f, packet.g, packet.h)
            }
            else -> {
                // Decodes the JPEG bytes of the packet into an image.
                val packet = input as f0.c_2
                // The reader's size comes from packet.d, with JPEG format and room for two images.
                val reader = ImageReader.newInstance(packet.d.width, packet.d.height, ImageFormat.JPEG, 2)
                val readerHolder = com.bumptech.glide.manager.o_2(reader)
                val readerProxy = r0_2(readerHolder)
                val image = ImageProcessingUtil.convertJpegBytesToImage(readerProxy, packet.a as ByteArray)
                // The proxy is closed before the null check, so the reader is released even when
                // the conversion yields null.
                readerProxy.a()
                Objects.requireNonNull(image)
                val exif = packet.b
                Objects.requireNonNull(exif)
                val cropRect = packet.e
                val rotationDegrees = packet.f
                val transform = packet.g
                val captureResult = packet.h
                val imageProxy = image as x_2
                // The output size is read from the decoded image, not copied from packet.d.
                val width = imageProxy.width
                val height = imageProxy.height
                return f0.c_2.a(image, exif, Size(width, height), cropRect, rotationDegrees, transform, captureResult)
            }
        }
    }

    final override fun b(key: g_2): File? {
        return null
    }

    final override fun c(config: y_2) {
    }

    final override fun d(key: g_2, writer: q6.l_2) {
    }

    final override fun e(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    final override fun f(): Rect {
        return Rect()
    }

    final override fun g(): e6.a {
        throw IllegalStateException("not implemented")
    }

    final override fun h(listener: e_2) {
        listener.onStart()
    }

    final override fun i(preference: Preference): CharSequence? {
        val editTextPreference: EditTextPreference = preference as EditTextPreference
        // An empty or missing text returns the not-set string; otherwise the entered text is
        // returned.
        return if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.context.getString(R.string.not_set) else editTextPreference.text
    }

    final override fun isEmpty(): Boolean {
        return true
    }

    final override fun j(value: Int) {
    }

    final override fun k(value: Float): Boolean {
        return false
    }

    final override fun l(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        // True only for the secure-playback feature on video/avc; capabilities are ignored, so
        // secure-playback with video/hevc gives false.
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    final override fun m(config: y0_2) {
    }

    final override fun n(listener: e_2) {
    }

    /**
     * A write IOException is caught and reported as false rather than thrown. It is logged only
     * when the tag allows DEBUG level.
     */
    final override fun o(data: Any, file: File, options: o6.k_2): Boolean {
        // Data that is not a ByteBuffer throws ClassCastException, which the catch below does not
        // handle.
        val buffer = data as ByteBuffer
        var result: Boolean
        try {
            h7.b_2.d(buffer, file)
            result = true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            result = false
        }
        return result
    }

    final override fun p(first: Int, second: Int, items: List<*>): ListenableFuture<*> {
        // The arguments are ignored, and the returned future is already complete with an empty
        // list.
        return androidx.camera.core.impl.utils.futures.Futures.immediateFuture(Collections.emptyList<Any>())
    }

    @Throws(IOException::class)
    final override fun q(extractor: MediaExtractor, source: Any) {
        // As with the retriever above, only a ParcelFileDescriptor source is accepted.
        extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    final override fun r() {
    }

    final override fun s(): y_2? {
        return null
    }

    final override fun t(configuration: t4.b_2): t4.d_2 {
        // Each call builds a new u4.e_2 from configuration fields a through d.
        return u4.e_2(configuration.a, configuration.b, configuration.c, configuration.d)
    }

    final override fun u(binding: ViewDataBinding, localFieldId: Int, queue: ReferenceQueue<ViewDataBinding>): z_2 {
        // A new w_2 is built on each call and only its c field is returned.
        return w_2(binding, localFieldId, queue).c as z_2
    }

    final override fun w() {
    }

    final override fun x(): Float {
        return 1.0f
    }

    final override fun y(name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return false
    }

    final override fun z(): Int {
        return MediaCodecList.getCodecCount()
    }

    companion object {
        /**
         * None of the three slots is assigned in this class, so each one is null until other code
         * sets it.
         */
        @JvmField
        var sharedInstance: CompatHelper? = null

        @JvmField
        var defaultInstance: CompatHelper? = null

        @JvmField
        var fallbackInstance: CompatHelper? = null

        /**
         * Builds a handle from a restored state bundle, or from the default
         * state when nothing was restored.
         */
        @JvmStatic
        fun createHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // The default state is used only when nothing was restored; when both bundles are null
            // the handle starts empty.
            if (restoredState == null) {
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    // Every key of the default bundle is copied with its value, so the handle
                    // starts with the same entries.
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    SavedStateHandle(state)
                }
            }
            // Keys and values are saved as two parallel lists, and position i in one matches
            // position i in the other.
            val keys: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")
            // A missing list or a size mismatch, such as three keys and two values, throws
            // IllegalStateException.
            check(keys != null && values != null && keys.size == values.size) {
                "Invalid bundle passed as restored state"
            }
            // LinkedHashMap keeps the saved order; if a key repeats, the later value wins.
            val state = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                // Each key must be a String; any other element throws ClassCastException.
                state[keys[i] as String] = values[i]
            }
            return SavedStateHandle(state)
        }
    }
}
