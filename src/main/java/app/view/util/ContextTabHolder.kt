package app.view.util

import android.content.Context
import android.view.GestureDetector

/** The gesture detector a tab layout feeds its touch events to, built lazily from its context. */
class ContextTabHolder(context: Context, listener: GestureDetector.OnGestureListener) :
    GestureDetector(context, listener)
