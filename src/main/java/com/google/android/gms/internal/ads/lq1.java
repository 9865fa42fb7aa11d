package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

/** ExoPlayer's MediaCodecUtil statics (play-services-ads' copy): a_4 matches a codec profile number. */
public final class lq1 {
    public static final Pattern a_4 = Pattern.compile("^\\D?(\\d+)$");

    private lq1() {
    }
}
