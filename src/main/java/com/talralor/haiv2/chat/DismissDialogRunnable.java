/*
 * When run, dismisses the stored dialog and swallows any exception from dismiss, so a failed
 * dismiss never reaches whoever runs it.
 */
package com.talralor.haiv2.chat;

import android.app.Dialog;

public final class DismissDialogRunnable implements Runnable {
    public final int mode;
    /**
     * The dialog that run() dismisses.
     */
    public final Dialog chatId;

    public DismissDialogRunnable(Dialog chatId, int mode) {
        this.mode = mode;
        this.chatId = chatId;
    }

    @Override
    public final void run() {
        int status = mode;
        Dialog variable = chatId;
        // Both branches dismiss in the same way, so mode does not change the outcome.
        switch (status) {
            case 1:
                try {
                    variable.dismiss();
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                try {
                    variable.dismiss();
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
