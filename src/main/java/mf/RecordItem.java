/*
 * Data for one clip: a fixed request id, state starting at init, recognized text, upload URL,
 * source and duration.
 */
package mf;

import com.google.android.gms.internal.measurement.m3_2;

public final class RecordItem {
    public final String requestId = m3_2.s();
    public String state = "init";
    public String text;
    public String url;
    public String source = "audio";
    public float duration;
}
