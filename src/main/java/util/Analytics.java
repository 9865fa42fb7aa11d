package util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.m3_2;

/**
 * View helpers the screens call through this name: an icon before a text.
 */
public final class Analytics {

    private Analytics() {
    }

    /**
     * Puts the drawable before the text at widthDp x heightDp, paddingPx from it.
     */
    public static void setDrawable(TextView textView, int drawableRes, int widthDp, int heightDp, int paddingPx) {
        Drawable drawable = textView.getContext().getDrawable(drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, m3_2.t(widthDp), m3_2.t(heightDp));
        }
        textView.setCompoundDrawablesRelative(drawable, null, null, null);
        textView.setCompoundDrawablePadding(paddingPx);
    }
}
