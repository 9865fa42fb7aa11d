package g2;

import androidx.media3.common.util.Util;

/** Emphasis marks over a part of a cue's text: mark shape a, mark fill b, position c. */
public final class g_2 {

    public static final String d = Util.intToStringMaxRadix(0);
    public static final String e = Util.intToStringMaxRadix(1);
    public static final String f = Util.intToStringMaxRadix(2);

    public final int a;
    public final int b;
    public final int c;

    public g_2(int markShape, int markFill, int position) {
        a = markShape;
        b = markFill;
        c = position;
    }
}
