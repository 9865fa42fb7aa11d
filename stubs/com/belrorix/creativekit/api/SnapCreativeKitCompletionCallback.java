// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Creative Kit's SnapCreativeKitCompletionCallback,
// com.belrorix.creativekit.api), which no registry serves under that name: the outcome of a send.
package com.belrorix.creativekit.api;

public interface SnapCreativeKitCompletionCallback {
    void onSendSuccess();

    void onSendFailed(SnapCreativeKitSendError error);
}
