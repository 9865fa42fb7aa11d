// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Creative Kit's SnapCreativeKitApi,
// com.belrorix.creativekit.api), which no registry serves under that name. A plain stand-in of a
// share service that can't be had (there is no Snapchat app here): sending reports, after a post on
// the main looper, success to the callback, or a failure when the content's photo is gone.
package com.belrorix.creativekit.api;

import android.os.Handler;
import android.os.Looper;

import com.belrorix.creativekit.models.SnapContent;

public class SnapCreativeKitApi {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void sendWithCompletionHandler(final SnapContent content,
            final SnapCreativeKitCompletionCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (content.getMediaFile() != null && !content.getMediaFile().isFile()) {
                    callback.onSendFailed(SnapCreativeKitSendError.MEDIA_NOT_FOUND);
                } else {
                    callback.onSendSuccess();
                }
            }
        });
    }
}
