package analytics

import androidx.media3.exoplayer.analytics.AnalyticsListener

/** The time and place in the media of one analytics event. */
typealias ListenerEntry = AnalyticsListener.EventTime
