package viewext

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.measurement.m3_2

/**
 * Puts the drawable res at the start of the text, sized widthDp x heightDp, paddingPx away from
 * the text.
 */
fun TextView.setIcon(res: Int, widthDp: Int, heightDp: Int, paddingPx: Int) {
    val icon = ContextCompat.getDrawable(context, res) ?: return
    icon.setBounds(0, 0, m3_2.t(widthDp), m3_2.t(heightDp))
    setCompoundDrawablesRelative(icon, null, null, null)
    compoundDrawablePadding = paddingPx
}
