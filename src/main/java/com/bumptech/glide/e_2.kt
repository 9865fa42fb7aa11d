/*
 * Static helpers for several unrelated jobs: directional focus geometry on Rects, screen, keyboard
 * and navigation-bar measurement, future and coroutine plumbing, Facebook platform dialog intents,
 * sorted-array search, span replacement, seek-table parsing and reading a database header field.
 * The focus helpers build on each other: isBetterCandidate calls isInBeam and getGapInDirection.
 * The dialog helpers take the version found by getFeatureConfig, build an Intent and store it on
 * the AppCall. State is shared across calls in three places: the reflection handles that
 * initRotationReflection fills, lastKeyboardHeight, which getImeHeight both reads and writes, and
 * RomInfo.cachedRom, which getNavigationBarHeight builds once.
 */
package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText

import androidx.activity.g_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

import adapter.Completer
import adapter.SafeFuture

import analytics.AnalyticsTracker

import check.CharacterFragment

import com.facebook.FacebookActivity
import com.facebook.FacebookException
import com.google.android.gms.internal.ads.le0
import com.google.android.gms.internal.ads.wu0
import com.facebook.internal.Validate
import com.facebook.share.internal.NativeDialogParameters
import com.google.android.gms.internal.consent_sdk.v_2
import com.google.android.gms.internal.consent_sdk.y_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.common.util.concurrent.ListenableFuture

import coroutine.AsyncResult
import coroutine.CaptureController
import coroutine.LaunchScope

import dialog.ParameterProvider


import executor.TaskExecutor

import function.Mapper

import futures.BoundsRunnable
import futures.CallbackListener
import futures.ChainingFuture
import futures.FunctionAdapter
import futures.ImmediateFuture
import futures.PropagatingCallback


import media.CharacterStatusMapping

import platform.AppCall
import platform.AppSettingsManager
import platform.Feature
import platform.NativeProtocol
import platform.ProtocolVersionResult

import resolve.DeferredResolver
import resolve.ForwardingResolver

import rom.RomInfo

import safety.Log2

import sdk.SdkSettings

import seek.SeekPointTable

import tasks.TaggedTask

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import kotlin.coroutines.CoroutineContext
import kotlin.math.max

/**
 * A singleton, so every field below is process-wide and shared by all callers on every thread.
 */
object e_2 {
    /**
     * Null until initRotationReflection runs; that method fills all three handles in one pass, and
     * the check there repeats the lookup if any one of them is still null.
     */
    var transformBuilderConstructor: Constructor<*>? = null
    var setRotationDegreesMethod: Method? = null
    var buildMethod: Method? = null
    /**
     * Baseline that getImeHeight subtracts from later measurements. It is updated only when the
     * measured bottom gap is no larger than the navigation bar height. For example, a gap of 126
     * with a 126 px bar stores 126 and returns 0; a later gap of 900 then returns 774.
     */
    var lastKeyboardHeight = 0
    var savedValue = 0
    val pool: TaggedTask = TaggedTask(6)
    val sharedLock: wu0 = wu0(0x2)
    val sharedExecutor: le0 = le0(0x5)
    /**
     * The zero-length arrays can be shared freely, since an empty array has no element a caller
     * could change.
     */
    val emptyByteArray = ByteArray(0)
    val emptyIntArray = IntArray(0)
    val emptyLongArray = LongArray(0)
    val emptyObjectArray = arrayOfNulls<Any>(0)

    /**
     * All four edges are inclusive, unlike Rect.contains, which excludes right and bottom. For the
     * rect (0,0,10,10), the point (10,10) gives true here.
     */
    fun containsPoint(x: Float, y: Float, rect: Rect): Boolean {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
    }

    /**
     * Only the first locale in the configuration's LocaleList decides the result. TextUtils
     * returns RTL for locales whose script is written right to left.
     */
    fun isRtl(context: Context): Boolean {
        val layoutDirection = TextUtils.getLayoutDirectionFromLocale(
            context.resources.configuration.locales.get(0)
        )
        return layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Measures the empty space between a and b along the direction of travel, clamped to 0 when
     * they overlap. For FOCUS_DOWN with a.bottom=100: b.top=130 gives 30, and b.top=90 gives 0
     * rather than -10.
     */
    fun getGapInDirection(direction: Int, a: Rect, b: Rect): Int {
        val aValue: Int
        val bValue: Int
        when (direction) {
            View.FOCUS_DOWN -> {
                aValue = b.top
                bValue = a.bottom
            }
            View.FOCUS_LEFT -> {
                aValue = a.left
                bValue = b.right
            }
            View.FOCUS_RIGHT -> {
                aValue = b.left
                bValue = a.right
            }
            View.FOCUS_UP -> {
                aValue = a.top
                bValue = b.bottom
            }
            else -> throw IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
            )
        }
        // The clamp means an overlapping b counts as a gap of 0, the same as touching edges.
        return max(0, aValue - bValue)
    }

    /**
     * Measures distance on the axis across the direction of travel: for left or right it compares
     * vertical centres, for up or down horizontal ones. Centres use integer division. For example,
     * a with top 0 and height 100 has centre 50, and b with top 40 and height 20 also has centre
     * 50, giving 0.
     */
    fun getCenterDistanceInDirection(direction:Int, aRect: Rect, bRect: Rect):Int {
        when (direction) {
            FOCUS_LEFT,FOCUS_RIGHT ->{
                return Math.abs((aRect.top + aRect.height()/2) -
                        (bRect.top + bRect.height()/2))
            }
            FOCUS_UP,FOCUS_DOWN ->{
                return Math.abs((aRect.left + aRect.width()/2) -
                        (bRect.left + bRect.width()/2))
            }
            else ->{
                throw IllegalArgumentException("direction must be one of " +
                        "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                        "FOCUS_RIGHT}.")
            }
        }
    }

    /**
     * A future that has already finished is returned as the same object. Only an unfinished one is
     * replaced by a new future that CaptureController.getFuture builds around a ForwardingResolver
     * holding the input.
     */
    fun nonCancellationPropagating(future: ListenableFuture<*>): ListenableFuture<*> {
        if (future.isDone) {
            return future
        }
        return CaptureController.getFuture(ForwardingResolver(future, 6))
    }

    /**
     * Looks the builder class up by name. Class.forName throws ClassNotFoundException when that
     * class is not on the classpath, and getMethod throws NoSuchMethodException when a signature
     * differs.
     */
    fun initRotationReflection() {
        if (transformBuilderConstructor == null || setRotationDegreesMethod == null || buildMethod == null) {
            val builderClass = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
            transformBuilderConstructor = builderClass.getConstructor()
            // The lookup uses the primitive float type because getMethod matches parameter types
            // exactly, and a lookup with Float::class.java would not find a float parameter.
            setRotationDegreesMethod = builderClass.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
            buildMethod = builderClass.getMethod("build")
        }
    }

    fun addCompletionListeners(
        propagateCancellation: Boolean,
        future: ListenableFuture<*>,
        completer: Completer,
        executor: TaskExecutor
    ) {
        // The completer is reached only through PropagatingCallback, which CallbackListener runs
        // on the given executor once the future completes.
        val callback = PropagatingCallback(completer)
        future.addListener(CallbackListener(future, callback), executor)
        // When the flag is set, a task built from the future is also attached to the completer's
        // cancellationFuture. The safe call means nothing is attached when that future is null.
        if (propagateCancellation) {
            val cancelTask = g_2(future, 7)
            val directExecutor = y_2.d()
            completer.cancellationFuture?.addListener(cancelTask, directExecutor)
        }
    }

    // Each seek point takes 18 bytes; a sample number of -1 marks the end of the real points.
    fun parseSeekTable(data: CharacterStatusMapping): SeekPointTable {
        // Skips one byte before the 24-bit length. The length counts only the bytes that follow
        // it.
        data.skipBytes(1)
        val length = data.readUnsignedInt24()
        // The end is fixed before any point is read. The final skip therefore lands exactly at the
        // end of the block, however many points were read and whatever padding follows them.
        val endPosition = data.position.toLong() + length
        // Integer division drops any remainder. A length of 40 gives 2 points, and the final skip
        // consumes the 4 extra bytes.
        val pointCount = length / 18
        var sampleNumbers = LongArray(pointCount)
        var offsets = LongArray(pointCount)
        for (i in 0 until pointCount) {
            val sampleNumber = data.readLong()
            // On the sentinel, both arrays are cut to the points read so far. With a sentinel at
            // i=1 each array keeps one entry. The sentinel point's offset and padding are not read
            // here; the final skip covers them.
            if (sampleNumber == -1L) {
                sampleNumbers = sampleNumbers.copyOf(i)
                offsets = offsets.copyOf(i)
                break
            }
            sampleNumbers[i] = sampleNumber
            offsets[i] = data.readLong()
            // Reading 8 bytes of sample number, 8 bytes of offset and skipping 2 accounts for all
            // 18 bytes of a point.
            data.skipBytes(2)
        }
        // The value can be 0, but it is positive whenever a sentinel or a remainder left bytes
        // unread.
        data.skipBytes((endPosition - data.position).toInt())
        return SeekPointTable(sampleNumbers, 11, offsets)
    }

    // Reads the 4-byte header field at offset 60 of the database file.
    @Throws(IOException::class)
    fun readDatabaseVersion(databaseFile: File): Int {
        var channel: FileChannel? = null
        try {
            val buffer = ByteBuffer.allocate(4)
            // A FileInputStream channel is read-only, so only a shared lock is allowed here; an
            // exclusive lock would throw NonWritableChannelException.
            channel = FileInputStream(databaseFile).channel
            // tryLock does not block: it returns null when another process holds a conflicting
            // lock. The result is not checked before the read.
            channel.tryLock(60L, 4L, true)
            channel.position(60L)
            // A single read can return fewer than 4 bytes, for example on a file shorter than 64
            // bytes. That case is turned into an IOException instead of returning a partly filled
            // value.
            if (channel.read(buffer) != 4) {
                throw IOException("Bad database header, unable to read 4 bytes at offset 60")
            }
            (buffer as Buffer).rewind()
            return buffer.int
        } finally {
            // Closing the channel also releases the lock and the underlying stream, including when
            // the read throws.
            channel?.close()
        }
    }

    fun isFeatureAvailable(feature: Feature): Boolean {
        // -0x1 is -1, the version that getFeatureConfig's result carries when no usable version
        // was found. The !! throws NullPointerException whenever getFeatureConfig returns null.
        return getFeatureConfig(feature)!!.protocolVersion != -0x1
    }

    /**
     * Returns null when NativeProtocol is flagged by Log2.isObjectCrashing or when the version
     * lookup throws. Otherwise it returns the latest available protocol version result for the
     * feature's action.
     */
    fun getFeatureConfig(feature: Feature): ProtocolVersionResult? {
        val applicationId = SdkSettings.applicationId()
        val action = feature.action
        val featureName = feature.name()
        var result: ProtocolVersionResult? = null
        // The app settings are keyed first by action, then by feature name. An empty action or
        // name skips the settings lookup entirely.
        val config = if (action.isNotEmpty() && featureName.isNotEmpty()) {
            AppSettingsManager.getAppSettings(applicationId)?.dialogConfigs?.get(action)?.get(featureName)
        } else {
            null
        }
        // Without a configured spec, the version spec is a one-element array holding the feature's
        // minimum version.
        val versionSpec = config?.versionSpec ?: intArrayOf(feature.minVersion)
        if (!Log2.isObjectCrashing(NativeProtocol::class.java)) {
            try {
                // An action with no app infos gives an empty list rather than null, so the version
                // search still runs.
                val appInfos = NativeProtocol.actionToAppInfoMap[action] ?: emptyList()
                result = NativeProtocol.getLatestAvailableProtocolVersion(appInfos, versionSpec)
            } catch (e: Throwable) {
                Log2.handleThrowable(NativeProtocol::class.java, e)
            }
        }
        return result
    }

    fun dpToPx(context: Context, dp: Float): Int {
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel. For
        // example, 1.5 dp at density 2.625 is 3.9375, then 4.4375, then 4.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * The lower bound is tested first. With min 10 and max 5, the value 7 returns 10.
     */
    fun clampInt(value: Int, min: Int, max: Int):Int {
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }

    /**
     * NaN fails both comparisons, so it is returned unchanged.
     */
    fun clampFloat(value: Float, min: Float, max: Float): Float {
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }

    /**
     * Builds a "PassThrough" intent to FacebookActivity that carries the exception bundle under
     * the call id, with a null action and the latest known protocol version.
     */
    fun setErrorIntent(call: AppCall, e: FacebookException) {
        val context = SdkSettings.applicationContext()
        Validate.hasFacebookActivity(context, true)
        val intent = Intent()
        intent.setClass(SdkSettings.applicationContext(), FacebookActivity::class.java)
        intent.action = "PassThrough"

        NativeProtocol.setupProtocolRequestIntent(intent, call.callId.toString(), null,
            NativeProtocol.getLatestKnownVersion(), NativeProtocol.createBundleForException(e))

        // When Log2 flags the call, or the assignment throws, the call keeps whatever request
        // intent it had before.
        if (!Log2.isObjectCrashing(call)) {
            try {
                call.requestIntent = intent
            } catch (t: Throwable) {
                Log2.handleThrowable(call, t)
            }
        }
    }

    /**
     * Both Validate checks run before anything is built. The action and the caller's parameters
     * are nested in one bundle under "action" and "params".
     */
    fun setupWebDialogIntent(call: AppCall, action: String?, parameters: Bundle?) {
        val context = SdkSettings.applicationContext()
        Validate.hasFacebookActivity(context, true)
        val internetContext = SdkSettings.applicationContext()
        Validate.hasInternetPermissions(internetContext, true)
        val intentParameters = Bundle()
        intentParameters.putString("action", action)
        intentParameters.putBundle("params", parameters)
        val intent = Intent()
        NativeProtocol.setupProtocolRequestIntent(intent, call.callId.toString(), action,
            NativeProtocol.getLatestKnownVersion(), intentParameters)
        // The target class and the "FacebookDialogFragment" action are set after the protocol
        // request setup has filled in the intent.
        intent.setClass(SdkSettings.applicationContext(), FacebookActivity::class.java)
        intent.action = "FacebookDialogFragment"
        if (!Log2.isObjectCrashing(call)) {
            try {
                call.requestIntent = intent
            } catch (t: Throwable) {
                Log2.handleThrowable(call, t)
            }
        }
    }

    fun setupDialogIntent(
        call: AppCall,
        parameterProvider: ParameterProvider,
        feature: Feature
    ) {
        val context = SdkSettings.applicationContext()
        val action = feature.action
        val dialogFeatureConfig = getFeatureConfig(feature)
        // The !! throws NullPointerException if getFeatureConfig returned null. A version of -1
        // becomes a FacebookException instead.
        val protocolVersion = dialogFeatureConfig!!.protocolVersion
        if (protocolVersion == -1) {
            throw FacebookException("Cannot present this dialog. This likely means that the "
                    +
                    "Facebook app is not installed.")
        }
        val data: Bundle?
        val parameterHelper = parameterProvider.appCall
        val requireConfirm = parameterProvider.shareContent
        val type = parameterProvider.type
        // Every type value produces the same call within each branch. Only the protocol version
        // decides between NativeDialogParameters.create and f_2.i.
        if (NativeProtocol.supportsBucketedIntent(protocolVersion)) {
            data = when (type) {
                0 -> NativeDialogParameters.create(parameterHelper.callId, requireConfirm, false)
                1 -> NativeDialogParameters.create(parameterHelper.callId, requireConfirm, false)
                else -> NativeDialogParameters.create(parameterHelper.callId, requireConfirm, false)
            }

        } else {
            data = when (type) {
                0 -> f_2.i(parameterHelper.callId, requireConfirm, false)
                1 -> f_2.i(parameterHelper.callId, requireConfirm, false)
                else -> f_2.i(parameterHelper.callId, requireConfirm, false)
            }
        }

        // A null parameter bundle becomes an empty Bundle, so the request setup always receives a
        // non-null bundle.
        val bundle: Bundle = data ?: Bundle()
        val callId = call.callId.toString()
        var intent: Intent? = null
        if (!Log2.isObjectCrashing(NativeProtocol::class.java)) {
            try {
                val appInfo = dialogFeatureConfig.appInfo
                if (appInfo != null) {
                    // The candidate intent targets the platform activity action inside the
                    // resolved app's package, with the DEFAULT category. validateActivityIntent
                    // can return null, and the request is then never set up.
                    intent = NativeProtocol.validateActivityIntent(
                        context,
                        Intent().setAction("com.facebook.platform.PLATFORM_ACTIVITY")
                            .setPackage(appInfo.packageName)
                            .addCategory("android.intent.category.DEFAULT")
                    )
                    if (intent != null) {
                        NativeProtocol.setupProtocolRequestIntent(
                            intent,
                            callId,
                            action,
                            dialogFeatureConfig.protocolVersion,
                            bundle
                        )
                    }
                }
            } catch (e: Throwable) {
                // Any failure while resolving or setting up the intent counts the same as no
                // matching activity, so it ends in the FacebookException below.
                Log2.handleThrowable(NativeProtocol::class.java, e)
                intent = null
            }
        }
        // The elvis operator throws when no intent was produced, whether because NativeProtocol
        // was flagged, appInfo was null, validation failed or an exception occurred.
        intent ?: throw FacebookException("Unable to create Intent; this likely means the" +
                "Facebook app is not installed.")
        if (!Log2.isObjectCrashing(call)) {
            try {
                call.requestIntent = intent
            } catch (e: Throwable) {
                Log2.handleThrowable(call, e)
            }
        }
    }

    /**
     * The corner radius of 15 is in pixels, the unit GradientDrawable uses, so it looks smaller on
     * denser screens.
     */
    fun createRoundedRect(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            cornerRadius = 15f
        }
    }

    fun createBottomBarDrawable(context: Context, width: Int, color: Int): BitmapDrawable {
        // Create a new bitmap with 1.5dp height
        val height = dpToPx(context, 1.5f)
        // The height is 1.5 dp rounded, for example 3 px at density 2. ARGB_4444 keeps 4 bits per
        // channel, so the colour is stored with reduced precision. A width of 0 or less makes
        // createBitmap throw IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)

        // Draw a simple colored rectangle
        val paint = Paint().apply {
            this.color = color
        }

        // Fill the bitmap with the color
        canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)

        // Create a new BitmapDrawable
        val drawable = BitmapDrawable(context.resources, bitmap)
        // With BOTTOM gravity, a BitmapDrawable drawn into taller bounds keeps its height and sits
        // on the bottom edge instead of stretching.
        drawable.gravity = Gravity.BOTTOM
        return drawable
    }
    /**
     * Walks depth first in child order and appends to the caller's list. Visibility is tested only
     * on EditTexts, so a visible EditText inside a GONE or INVISIBLE container is still collected.
     */
    fun collectVisibleEditTexts(array: ArrayList<EditText>, root: ViewGroup) {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is EditText && child.visibility == View.VISIBLE) {
                array.add(child)
            } else if (child is ViewGroup) {
                collectVisibleEditTexts(array, child)
            }
        }
    }

    /**
     * Returns -1 when there is no window manager. getSize reports the display size usable by the
     * app, which can leave out system bars.
     */
    fun getScreenHeight(context: Context):Int {
        var windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            ?: return -0x1

        val point = Point()
        windowManager.getDefaultDisplay().getSize(point)
        return point.y
    }
    /**
     * Same as getScreenHeight, but returns the x extent of getSize, also -1 when there is no
     * window manager.
     */
    fun getScreenWidth(context: Context):Int {
        var windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            ?: return -0x1

        val point = Point()
        windowManager.getDefaultDisplay().getSize(point)
        return point.x
    }
    /**
     * getRealSize includes the system decorations that getSize can leave out, so this value can be
     * larger than getScreenHeight's.
     */
    fun getRealScreenHeight(context: Context):Int {
        var windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            ?: return -0x1

        val point = Point()
        windowManager.getDefaultDisplay().getRealSize(point)
        return point.y
    }

    /**
     * The gap between the decor view's bottom and the bottom of the visible frame counts as the
     * keyboard. A gap no larger than the navigation bar height is recorded as the baseline and
     * reported as 0. Larger gaps are reported minus that stored baseline.
     */
    fun getImeHeight(window: Window?): Int {
        if (window == null) {
            return 0;
        }
        val decorView = window.decorView ?: return 0

        val r = Rect()
        decorView.getWindowVisibleDisplayFrame(r)
        var keyboardHeight = Math.abs(decorView.bottom - r.bottom)
        val navHeight = getNavigationBarHeight(window)
        if (keyboardHeight <= navHeight) {
            lastKeyboardHeight = keyboardHeight
            return 0
        }
        return keyboardHeight - lastKeyboardHeight
    }

    @Throws(ExecutionException::class)
    fun getDone(future: Future<*>): Any? {
        // The state check runs before getUninterruptibly, so a pending future fails fast instead
        // of blocking the caller.
        val done = future.isDone
        CharacterFragment.checkState("Future was expected to be done, $future", done)
        return getUninterruptibly(future)
    }

    /**
     * Returns 0 unless a visible "navigationBarBackground" child exists and the decor view does
     * not carry SYSTEM_UI_FLAG_HIDE_NAVIGATION. It also builds RomInfo.cachedRom on the first call
     * that finds the bar.
     */
    fun getNavigationBarHeight(window: Window?):Int {
        if (window == null) {
            return 0
        }
        var existNav = false
        var decorView = window.decorView as ViewGroup? ?: return 0
        val childCount = decorView.childCount
        var i = 0
        while (i < childCount) {
            val child = decorView.getChildAt(i)
            val id = child.id
            // Children without an id cannot be named by resource, so they are skipped before
            // getResourceEntryName, which would throw for them.
            if (id == View.NO_ID) {
                i++
                continue
            }

            try {
                if ("navigationBarBackground" == window.context.resources.getResourceEntryName(id)
                    && child.visibility == View.VISIBLE) {
                    existNav = true
                    break
                }
                i++
            } catch (e: Resources.NotFoundException) {
                // 资源id无法解析，停止查找
                break
            }
        }
        if (existNav) {
            val defaultRomName = RomInfo.fourthPlainBrands[0]
            var manufacturer = "unknown"
            var rom = RomInfo.cachedRom
            // The ROM detection runs only once per process. Later calls reuse RomInfo.cachedRom,
            // which is built here only after the bar has been found.
            if (rom == null) {
                val created = v_2(2)
                RomInfo.cachedRom = created
                var brand: String
                try {
                    val buildBrand = Build.BRAND
                    // Brand and manufacturer are compared in lower case under the default locale.
                    // Either one falls back to "unknown" when it is empty or reading it throws.
                    brand = if (!TextUtils.isEmpty(buildBrand)) {
                        buildBrand.lowercase(Locale.getDefault())
                    } else {
                        "unknown"
                    }
                } catch (e: Throwable) {
                    brand = "unknown"
                }
                try {
                    val buildManufacturer = Build.MANUFACTURER
                    if (!TextUtils.isEmpty(buildManufacturer)) {
                        manufacturer = buildManufacturer.lowercase(Locale.getDefault())
                    }
                } catch (e: Throwable) {
                }
                when {
                    // The brand lists are tried in order and the first match wins. Each branch
                    // stores the first entry of the matching list on the new object, together with
                    // a system property read for that family.
                    RomInfo.matches(brand, manufacturer, RomInfo.emuiBrands) -> {
                        created.b = RomInfo.emuiBrands[0]
                        val version = RomInfo.readProperty("ro.build.version.emui")
                        // The version is split on underscores with trailing empty parts dropped.
                        // The second part is used when there is one, so "abc_1.2" yields "1.2",
                        // while a value without an underscore is kept whole.
                        val parts = version.split("_").dropLastWhile { it.isEmpty() }
                        created.c = if (parts.size > 1) parts[1] else version
                    }
                    RomInfo.matches(brand, manufacturer, RomInfo.vivoBrands) -> {
                        created.b = RomInfo.vivoBrands[0]
                        created.c = RomInfo.readProperty("ro.vivo.os.build.display.id")
                    }
                    RomInfo.matches(brand, manufacturer, RomInfo.incrementalBrands) -> {
                        created.b = RomInfo.incrementalBrands[0]
                        created.c = RomInfo.readProperty("ro.build.version.incremental")
                    }
                    RomInfo.matches(brand, manufacturer, RomInfo.opporomBrands) -> {
                        created.b = RomInfo.opporomBrands[0]
                        created.c = RomInfo.readProperty("ro.build.version.opporom")
                    }
                    RomInfo.matches(brand, manufacturer, RomInfo.letvBrands) -> {
                        created.b = RomInfo.letvBrands[0]
                        created.c = RomInfo.readProperty("ro.letv.release.version")
                    }
                    RomInfo.matches(brand, manufacturer, RomInfo.uiVersionBrands) -> {
                        created.b = RomInfo.uiVersionBrands[0]
                        created.c = RomInfo.readProperty("ro.build.uiversion")
                    }
                    RomInfo.matches(brand, manufacturer, RomInfo.miFavorBrands) -> {
                        created.b = RomInfo.miFavorBrands[0]
                        created.c = RomInfo.readProperty("ro.build.MiFavor_version")
                    }
                    RomInfo.matches(brand, manufacturer, RomInfo.romVersionBrands) -> {
                        created.b = RomInfo.romVersionBrands[0]
                        created.c = RomInfo.readProperty("ro.rom.version")
                    }
                    RomInfo.matches(brand, manufacturer, RomInfo.romIdBrands) -> {
                        created.b = RomInfo.romIdBrands[0]
                        created.c = RomInfo.readProperty("ro.build.rom.id")
                    }
                    else -> {
                        // If no versioned family matches, the plain lists are tried in order. The
                        // lowercase manufacturer is used when none of them matches either.
                        created.b = when {
                            RomInfo.matches(brand, manufacturer, RomInfo.firstPlainBrands) ->
                                RomInfo.firstPlainBrands[0]
                            RomInfo.matches(brand, manufacturer, RomInfo.secondPlainBrands) ->
                                RomInfo.secondPlainBrands[0]
                            RomInfo.matches(brand, manufacturer, RomInfo.thirdPlainBrands) ->
                                RomInfo.thirdPlainBrands[0]
                            RomInfo.matches(brand, manufacturer, RomInfo.fourthPlainBrands) ->
                                RomInfo.fourthPlainBrands[0]
                            RomInfo.matches(brand, manufacturer, RomInfo.fifthPlainBrands) ->
                                RomInfo.fifthPlainBrands[0]
                            RomInfo.matches(brand, manufacturer, RomInfo.sixthPlainBrands) ->
                                RomInfo.sixthPlainBrands[0]
                            RomInfo.matches(brand, manufacturer, RomInfo.seventhPlainBrands) ->
                                RomInfo.seventhPlainBrands[0]
                            RomInfo.matches(brand, manufacturer, RomInfo.eighthPlainBrands) ->
                                RomInfo.eighthPlainBrands[0]
                            RomInfo.matches(brand, manufacturer, RomInfo.ninthPlainBrands) ->
                                RomInfo.ninthPlainBrands[0]
                            RomInfo.matches(brand, manufacturer, RomInfo.tenthPlainBrands) ->
                                RomInfo.tenthPlainBrands[0]
                            RomInfo.matches(brand, manufacturer, RomInfo.eleventhPlainBrands) ->
                                RomInfo.eleventhPlainBrands[0]
                            else -> manufacturer
                        }
                        created.c = RomInfo.readProperty("")
                    }
                }
                rom = created
            }
            defaultRomName == rom.b
            // A decor view that asks for the navigation bar to be hidden reports 0, even when the
            // bar's background view was found.
            existNav = !((decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0)
            if (!existNav) {
                return 0
            }
        } else {
            return 0
        }

        if (window != null) {
            // The height comes from the navigation bar background view itself, and only counts
            // while that view is VISIBLE.
            val res = window.findViewById<View>(android.R.id.navigationBarBackground) ?: return 0
            return if (res.visibility == View.VISIBLE) res.height else 0
        }

        // 使用默认资源
        val res2 = Resources.getSystem()
        // getIdentifier returns 0 when the dimension does not exist, which gives a height of 0.
        val resourceId = res2.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId != 0) res2.getDimensionPixelSize(resourceId) else 0
    }

    @Throws(ExecutionException::class)
    fun getUninterruptibly(future: Future<*>): Any? {
        var interrupted = false
        try {
            // get() is retried after each interrupt, so the call blocks until the future yields a
            // value or throws ExecutionException or CancellationException.
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            // The interrupt that was swallowed is restored on the way out, so the caller's thread
            // still sees it, both on success and when get() throws.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    fun getViewModelScope(viewModel: ViewModel): LaunchScope {
        // One scope per view model (on the main immediate dispatcher), cancelled when it is cleared.
        return viewModel.viewModelScope
    }

    fun immediateFuture(value: Any?): ImmediateFuture {
        // Every null value shares the NULL_FUTURE instance. Each non-null value gets a new
        // ImmediateFuture.
        if (value == null) {
            return ImmediateFuture.NULL_FUTURE
        }
        return ImmediateFuture(value)
    }

    /**
     * Accepts only single-bit flags from 1 to 256 and returns the bit's position, so 16 gives 4.
     * Combined flags such as 3, as well as 0, throw IllegalArgumentException.
     */
    fun indexOfInsetType(type: Int): Int {
        return when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            else -> throw IllegalArgumentException(
                AnalyticsTracker.concat("type needs to be >= FIRST and <= LAST, type=", type)
            )
        }
    }

    /**
     * Reports whether b lies in the given direction from a. For FOCUS_UP, a=(0,100,10,150) and
     * b=(0,0,10,50) give true. Two equal rects give false in every direction.
     */
    fun isDirectionallyBeyond(direction:Int, aRect: Rect, bRect: Rect): Boolean {
        when (direction) {
            FOCUS_UP -> {
                return (aRect.bottom > bRect.bottom || aRect.top >= bRect.bottom) &&
                        aRect.top > bRect.top
            }
            FOCUS_LEFT -> {
                return (aRect.right > bRect.right || aRect.left >= bRect.right) &&
                        aRect.left > bRect.left
            }
            FOCUS_DOWN -> {
                return (aRect.top < bRect.top || aRect.bottom <= bRect.top) &&
                        aRect.bottom < bRect.bottom
            }
            FOCUS_RIGHT -> {
                return (aRect.left < bRect.left || aRect.right <= bRect.left) &&
                        aRect.right < bRect.right
            }
            else -> throw IllegalArgumentException("direction must be one of " +
                    "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                    "FOCUS_RIGHT}.")
        }
    }

    /**
     * Tests overlap on the axis across the direction of travel, with inclusive bounds, so rects
     * that only share an edge count as in the beam. For FOCUS_UP, a spanning 0..10 and b spanning
     * 10..20 give true.
     */
    fun isInBeam(direction:Int, aRect: Rect, bRect: Rect):Boolean {
        when (direction) {
            FOCUS_UP, FOCUS_DOWN -> {
                return (aRect.right >=bRect.left &&
                        aRect.left <=bRect.right)
            }
            FOCUS_LEFT, FOCUS_RIGHT -> {
                return (aRect.bottom >=bRect.top &&
                        aRect.top <=bRect.bottom)
            }
            else -> throw IllegalArgumentException("direction must be one of " +
                    "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                    "FOCUS_RIGHT}.")
        }
    }
    fun isBetterCandidate(direction:Int, a: Rect, b:Rect, c:Rect):Boolean {
        // b wins only when it is in a's beam and c is not.
        if (isInBeam(direction, a, c) || !isInBeam(direction, a, b)) {
            return false
        }
        val isToDirection = when (direction) {
            FOCUS_LEFT -> a.left >= c.right
            FOCUS_UP -> a.top >= c.bottom
            FOCUS_RIGHT -> a.right <= c.left
            FOCUS_DOWN -> a.bottom <= c.top
            else -> throw IllegalArgumentException("direction must be one of " +
                    "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                    "FOCUS_RIGHT}.")
        }
        // If c does not lie entirely past a in the direction, b wins at once. For left and right,
        // b also wins without comparing distances.
        if (!isToDirection) {
            return true
        } else if (direction == FOCUS_LEFT || direction == FOCUS_RIGHT) {
            return true
        }
        val gap = getGapInDirection(direction, a, b)
        // Distance from a to the far edge of c along the major axis
        val farEdge = when (direction) {
            FOCUS_LEFT -> a.left - c.left
            FOCUS_UP -> a.top - c.top
            FOCUS_RIGHT -> c.right - a.right
            FOCUS_DOWN -> c.bottom - a.bottom
            else -> throw IllegalArgumentException("direction must be one of " +
                    "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                    "FOCUS_RIGHT}.")
        }
        // For up and down, b's gap is compared with the distance to c's far edge, floored at 1.
        // For FOCUS_DOWN with a.bottom=100, b.top=300 and c spanning 120..180: the gap is 200 and
        // the far edge is 80, so the result is false.
        return gap < max(1, farEdge)
    }

    /**
     * Nothing runs synchronously. The wrapped action runs later, when the parent's message queue
     * processes the post.
     */
    fun postRunnable(parent: ViewGroup, left: Int, top: Int, right: Int, bottom: Int, action: Runnable) {
        // Wrap the original action with our behavior-extended Runnable
        val extendedAction = BoundsRunnable(parent, left, right, top, bottom, action)

        // Post to main thread
        parent.post(extendedAction)
    }

    fun setVisibleOrGone(view: View?, show: Boolean) {
        // A null view is ignored. GONE, unlike INVISIBLE, also removes the view from layout.
        view?.visibility = if (show) View.VISIBLE else View.GONE
    }


    /**
     * Searches only the first keyCount entries, which must be sorted ascending. With duplicates,
     * any matching index may be returned.
     */
    fun binarySearchInts(keyCount: Int, key: Int, array: IntArray): Int {
        var low = 0
        var high = keyCount - 1
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows Int.
            val mid = (low + high).ushr(1) // non-negative value
            val midVal = array[mid]
            if (midVal < key) {
                low = mid + 1
            } else if (midVal > key) {
                high = mid - 1
            } else {
                return mid // key found
            }
        }
        // A miss returns -(insertion point) - 1. In [1,3,5], key 4 ends with low=2 and returns -3,
        // so the result is negative exactly when the key is absent.
        return low.inv() // key not found
    }

    /**
     * Same contract as binarySearchInts, but with a different argument order: array first, then
     * the exclusive end index, then the key.
     */
    fun binarySearchLongs(a: LongArray, toIndex: Int, key: Long): Int {
        var low = 0
        var high = toIndex - 1
        while (low <= high) {
            val mid = (low + high).ushr(1) // non-negative value
            val midVal = a[mid]
            if (midVal < key) {
                low = mid + 1
            } else if (midVal > key) {
                high = mid - 1
            } else {
                return mid // key found
            }
        }
        return low.inv() // key not found
    }
    fun replaceSpan(builder: SpannableStringBuilder, newSpan: Any, start: Int, end: Int) {
        // getSpans returns every span of the new span's exact class that overlaps or touches the
        // range, not only exact matches.
        val oldSpans = builder.getSpans(start, end, newSpan::class.java)
        for (oldSpan in oldSpans) {
            val oldStart = builder.getSpanStart(oldSpan)
            val oldEnd = builder.getSpanEnd(oldSpan)
            val oldFlags = builder.getSpanFlags(oldSpan)
            // 找到完全匹配的 span，准备替换
            if (oldStart == start && oldEnd == end && oldFlags == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                builder.removeSpan(oldSpan)
            }
        }
        // The new span is always added with SPAN_EXCLUSIVE_EXCLUSIVE flags, so it will not grow
        // when text is inserted at either end.
        builder.setSpan(newSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun addCallbackToFutures(future: ListenableFuture<*>, transformer: Mapper, executor: TaskExecutor): ChainingFuture {
        val outputFuture = FunctionAdapter(transformer)
        val chainingFuture = ChainingFuture(outputFuture, future)
        // The chaining future is itself the listener, so its work starts on the executor only
        // after the input completes. The chaining future is returned at once, before that happens.
        future.addListener(chainingFuture, executor)
        return chainingFuture
    }
    fun asListenableFuture(async: AsyncResult): SafeFuture {
        // The Deferred is wrapped in a DeferredResolver that carries a fixed label, and
        // CaptureController.getFuture turns it into the returned future.
        return CaptureController.getFuture(DeferredResolver(async, 20, "Deferred.asListenableFuture"))
    }
    // The short names the app's code calls these by.
    fun w(viewModel: ViewModel): LaunchScope = getViewModelScope(viewModel)
    fun k(context: Context, width: Int, color: Int): BitmapDrawable = createBottomBarDrawable(context, width, color)
    fun G(propagate: Boolean, future: ListenableFuture<*>, completer: Completer, executor: TaskExecutor) = addCompletionListeners(propagate, future, completer, executor)
    /**
     * The cast to ListenableFuture<T> is unchecked: T is not verified at run time, so a wrong type
     * surfaces only when a consumer reads the value.
     */
    @Suppress("UNCHECKED_CAST") fun <T> c(async: kotlinx.coroutines.Deferred<T>): ListenableFuture<T> = asListenableFuture(async) as ListenableFuture<T>
    fun J(view: View?, show: Boolean) = setVisibleOrGone(view, show)
    fun B(context: Context): Boolean = isRtl(context)
}
