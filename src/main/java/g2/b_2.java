package g2;

import android.graphics.Bitmap;
import android.text.Layout;

import androidx.media3.common.util.Util;

/**
 * One subtitle cue: its text (or bitmap), alignments, line and position, sizes and window colour.
 * Absent values are -3.4028235E38F for floats and Integer.MIN_VALUE for ints. The static keys name
 * each field in the bundle form that media.TypeSwitchAdapter writes (type 7) and reads (type 6);
 * they are the keys the served media3 Cue uses, so either side can read the other's bundles.
 */
public final class b_2 {

    public static final String r = Util.intToStringMaxRadix(0);
    public static final String s = Util.intToStringMaxRadix(17);
    public static final String t = Util.intToStringMaxRadix(1);
    public static final String u = Util.intToStringMaxRadix(2);
    public static final String v = Util.intToStringMaxRadix(3);
    public static final String w = Util.intToStringMaxRadix(18);
    public static final String x = Util.intToStringMaxRadix(4);
    public static final String y = Util.intToStringMaxRadix(5);
    public static final String z = Util.intToStringMaxRadix(6);
    public static final String A = Util.intToStringMaxRadix(7);
    public static final String B = Util.intToStringMaxRadix(8);
    public static final String C = Util.intToStringMaxRadix(9);
    public static final String D = Util.intToStringMaxRadix(10);
    public static final String E = Util.intToStringMaxRadix(11);
    public static final String F = Util.intToStringMaxRadix(12);
    public static final String G = Util.intToStringMaxRadix(13);
    public static final String H = Util.intToStringMaxRadix(14);
    public static final String I = Util.intToStringMaxRadix(15);
    public static final String J = Util.intToStringMaxRadix(16);

    /** The text, or null for a bitmap cue. */
    public final CharSequence a;
    public final Layout.Alignment b;
    public final Layout.Alignment c;
    /** The image, or null for a text cue. */
    public final Bitmap d;
    /** Line, line type and line anchor. */
    public final float e;
    public final int f;
    public final int g;
    /** Position and position anchor. */
    public final float h;
    public final int i;
    /** Size and bitmap height. */
    public final float j;
    public final float k;
    /** Whether the window colour m is set. */
    public final boolean l;
    public final int m;
    /** Text size type and text size. */
    public final int n;
    public final float o;
    /** Vertical type and shear (degrees). */
    public final int p;
    public final float q;

    public b_2(CharSequence text, Layout.Alignment textAlignment,
               Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType,
               int lineAnchor, float position, int positionAnchor, int textSizeType,
               float textSize, float size, float bitmapHeight, boolean windowColorSet,
               int windowColor, int verticalType, float shearDegrees) {
        a = text;
        b = textAlignment;
        c = multiRowAlignment;
        d = bitmap;
        e = line;
        f = lineType;
        g = lineAnchor;
        h = position;
        i = positionAnchor;
        n = textSizeType;
        o = textSize;
        j = size;
        k = bitmapHeight;
        l = windowColorSet;
        m = windowColor;
        p = verticalType;
        q = shearDegrees;
    }
}
