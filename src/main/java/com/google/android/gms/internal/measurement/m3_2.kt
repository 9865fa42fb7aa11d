package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.res.Resources
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/**
 * The app's small UI and id helpers: dp to px, the screen's size, a fresh random id for messages
 * and traces, the supervisor job that the app's long-lived scopes are built on, and the time of
 * the last session refresh.
 */
object m3_2 {

    /** When the session was last refreshed (ms since the epoch); 0 until the first refresh. */
    @JvmField
    var f: Long = 0

    /** A new supervisor job: one failing child does not cancel the scope built on it. */
    @JvmStatic
    fun a(): CoroutineContext = SupervisorJob()

    /** A new random id (message ids, request ids, trace ids). */
    @JvmStatic
    fun s(): String = UUID.randomUUID().toString()

    /** dp to px, rounded to the nearest pixel, at the system display density. */
    @JvmStatic
    fun t(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** Screen height in px. */
    @JvmStatic
    fun v(context: Context?): Int = context!!.resources.displayMetrics.heightPixels

    /** Screen width in px. */
    @JvmStatic
    fun w(context: Context?): Int = context!!.resources.displayMetrics.widthPixels
}
