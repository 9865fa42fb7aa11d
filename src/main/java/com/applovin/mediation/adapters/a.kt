package com.applovin.mediation.adapters

import android.content.Context
import android.os.Bundle
import events.EventLogger

/**
 * Background jobs started from SDK callbacks; tag picks the job. Tag 8 records the app's
 * activation with the given app-events logger. Tag 10 clears slot [first] (an index) of the
 * list in [second] once its entry has been handled.
 */
class a(private val first: Any?, private val tag: Int, private val second: Any?) : Runnable {
    override fun run() {
        when (tag) {
            8 -> {
                val context = first as Context
                val logger = second as EventLogger
                val parameters = Bundle()
                parameters.putString("fb_mobile_launch_source", context.packageName)
                logger.logEvent(parameters, "fb_mobile_activate_app")
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val entries = second as MutableList<String?>
                val index = first as Int
                synchronized(entries) {
                    if (index in entries.indices) {
                        entries[index] = null
                    }
                }
            }
        }
    }
}
