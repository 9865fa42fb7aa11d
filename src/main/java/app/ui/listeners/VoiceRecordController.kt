package app.ui.listeners

import android.view.View

/** The recording hint whose view fades in and out with the record animation (TypedAnimatorUpdateListener kind 3). */
open class VoiceRecordController(@JvmField val fadeView: View)
