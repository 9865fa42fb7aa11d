/*
 * Logs the outcome of a ShareSDK platform share, naming the target chosen by the int given at
 * construction. Each callback only writes one log line at priority 3, the value of Log.DEBUG, and
 * ignores the platform, action and result arguments.
 */
package app.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import app.log.AppLog;

import java.util.HashMap;

/**
 * Share Action Listener
 */
public final class ShareActionListener implements PlatformActionListener {

    /**
     * 0 labels SMS, 1 Instagram, 2 TikTok and any other value Facebook; ShareHelper passes 3 for
     * Facebook, which falls to the default branch.
     */
    public ShareActionListener(int shareTarget) {
        this.shareTarget = shareTarget;
    }

    public final int shareTarget;

    @Override
    public final void onCancel(Platform platform, int action) {
        switch(shareTarget) {
            case 0:
                AppLog.println(3, "ShareHelper", "shareToSMS onCancel");
                break;
            case 1:
                AppLog.println(3, "ShareHelper", "shareToInstagram onCancel");
                break;
            case 2:
                AppLog.println(3, "ShareHelper", "shareToTiktok onCancel");
                break;
            default:
                AppLog.println(3, "ShareHelper", "shareToFacebook onCancel");
                break;
        }
    }

    @Override
    public final void onComplete(Platform platform, int action, HashMap map) {
        // The result map is ignored, so a completed share produces only this log line.
        switch(shareTarget) {
            case 0:
                AppLog.println(3, "ShareHelper", "shareToSMS onComplete");
                break;
            case 1:
                AppLog.println(3, "ShareHelper", "shareToInstagram onComplete");
                break;
            case 2:
                AppLog.println(3, "ShareHelper", "shareToTiktok onComplete");
                break;
            default:
                AppLog.println(3, "ShareHelper", "shareToFacebook onComplete");
                break;
        }
    }

    @Override
    public final void onError(Platform platform, int action, Throwable throwable) {
        // The throwable isn't logged, so only the fact of an error reaches the log.
        switch(shareTarget) {
            case 0:
                AppLog.println(3, "ShareHelper", "shareToSMS onError");
                break;
            case 1:
                AppLog.println(3, "ShareHelper", "shareToInstagram onError");
                break;
            case 2:
                AppLog.println(3, "ShareHelper", "shareToTiktok onError");
                break;
            default:
                AppLog.println(3, "ShareHelper", "shareToFacebook onError");
                break;
        }
    }
}
