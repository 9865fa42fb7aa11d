/*
 * Handles the result of a network request: a success shows a short confirmation toast when type is
 * nonzero and does nothing when type is 0.
 */
package app.challenge;

import network.ResultCallback;
import app.log.ToastHelper;

public final class ReportCallback extends ResultCallback {
    // 0 ignores the result, any other value confirms a submitted report
    public final int type;

    public ReportCallback(int i) {
        super(0);
        this.type = i;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Only type 0 returns silently; every other value shows the toast.
        switch (this.type) {
            case 0:
                return;
            default:
                ToastHelper.showShort("Your report has been submitted!");
                break;
        }
    }

    @Override
    public final void onFailure(int i, String str) {
    }
}
