package app.analytics

import android.content.Context

/** The owner of the analytics work a TraceHandler (kind 5) continues: the context events are recorded for. */
open class AnalyticsHost(@JvmField val context: Context)
