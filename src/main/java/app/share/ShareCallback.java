package app.share;

import com.talralor.haiv2.base.util.share.Platform;

/**
 * Share Method Call Back
 */
public interface ShareCallback {

    void onPlatformSelected(Platform platform);

    /**
     * DialogCancelListener calls this when its dialog is cancelled.
     */
    void onCancel();
}
