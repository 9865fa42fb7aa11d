package app.callback;

import com.belrorix.creativekit.api.SnapCreativeKitCompletionCallback;
import com.belrorix.creativekit.api.SnapCreativeKitSendError;

import app.log.AppLog;

/**
 * Outcome of a Snapchat send. Kind 23 is ShareHelper.shareToSnapchat: like the other share targets'
 * listeners it only writes a debug-level line under tag "ShareHelper".
 */
public final class SnapSendCallback implements SnapCreativeKitCompletionCallback {
    public final int kind;

    public SnapSendCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSendSuccess() {
        AppLog.println(3, "ShareHelper", "shareToSnapchat onSendSuccess");
    }

    @Override
    public final void onSendFailed(SnapCreativeKitSendError error) {
        AppLog.println(3, "ShareHelper", "shareToSnapchat onSendFailed " + error);
    }
}
