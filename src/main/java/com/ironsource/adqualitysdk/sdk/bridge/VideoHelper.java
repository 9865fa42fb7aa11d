package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.VideoView;

/** Playback state of a video view for the bridge. */
final class VideoHelper {

    private VideoHelper() {
    }

    /** Whether the view is playing; null without a view. */
    static Object getState(VideoView view) {
        if (view == null) {
            return null;
        }
        return view.isPlaying();
    }
}
