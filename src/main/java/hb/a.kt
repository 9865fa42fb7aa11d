package hb

import android.graphics.Typeface

/** Told when a requested font has loaded (null when it failed). */
interface a {
    fun c(typeface: Typeface?)
}
