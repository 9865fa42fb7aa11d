package app.view.util;

import android.content.ClipData;

/** Builds the content received by a view (clip and source) before API 31. */
public final class ContentBuilderCompat {
    public final ClipData clip;
    public final int source;

    public ContentBuilderCompat(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
