package tools;

import android.widget.TextView;

/**
 * View helpers the diamond cards call through this name: an icon before a text.
 */
public final class Analytics {

    private Analytics() {
    }

    /**
     * Puts the drawable before the text at widthDp x heightDp, paddingPx from it.
     */
    public static void setTextDrawable(TextView textView, int drawableRes, int widthDp, int heightDp, int paddingPx) {
        util.Analytics.setDrawable(textView, drawableRes, widthDp, heightDp, paddingPx);
    }
}
