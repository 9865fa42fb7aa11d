package g2;

import androidx.media3.common.util.Util;

/** Ruby text over a part of a cue's text: the ruby text a and where it goes, b. */
public final class f_2 {

    public static final String c = Util.intToStringMaxRadix(0);
    public static final String d = Util.intToStringMaxRadix(1);

    public final String a;
    public final int b;

    public f_2(String rubyText, int position) {
        a = rubyText;
        b = position;
    }
}
