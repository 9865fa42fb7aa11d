package app.view.util;

import android.content.ClipData;
import android.view.ContentInfo;

/** Builds the content received by a view (clip and source) with the platform builder (API 31+). */
public final class ContentBuilderApi31 {
    public final ContentInfo.Builder builder;

    public ContentBuilderApi31(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }
}
