package g2;

import android.os.Bundle;
import android.text.Spanned;

import androidx.media3.common.util.Util;

/**
 * Bundle form of one custom span of a cue's text: where it starts and ends, its span flags, its
 * type id (1 ruby f_2, 2 emphasis g_2, 3 horizontal-in-vertical e_2) and its own values.
 */
public final class d_2 {

    public static final String a = Util.intToStringMaxRadix(0);
    public static final String b = Util.intToStringMaxRadix(1);
    public static final String c = Util.intToStringMaxRadix(2);
    public static final String d = Util.intToStringMaxRadix(3);
    public static final String e = Util.intToStringMaxRadix(4);

    private d_2() {
    }

    /** The bundle of span on spanned; params (the span's own values) may be null. */
    public static Bundle a(Spanned spanned, Object span, int type, Bundle params) {
        Bundle bundle = new Bundle();
        bundle.putInt(a, spanned.getSpanStart(span));
        bundle.putInt(b, spanned.getSpanEnd(span));
        bundle.putInt(c, spanned.getSpanFlags(span));
        bundle.putInt(d, type);
        if (params != null) {
            bundle.putBundle(e, params);
        }
        return bundle;
    }
}
