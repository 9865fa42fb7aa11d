/*
 * Relays a dialog cancel to the PermissionRequest's callback as a ShareCallback; a null callback
 * is skipped, and a callback of another type makes the cast throw.
 */
package app.share;

import android.content.DialogInterface;

import sheet.PermissionRequest;

/**
 * Dialog Cancel Listener
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public DialogCancelListener(PermissionRequest holder) {
        this.holder = holder;
    }

    public final PermissionRequest holder;

    @Override
    public final void onCancel(DialogInterface dialog) {
        ShareCallback callback = (ShareCallback) holder.callback;
        if (callback != null) {
            callback.onCancel();
        }
    }
}
