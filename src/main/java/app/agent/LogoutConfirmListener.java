/*
 * Handles the two buttons of the logout dialog. Action 0 only closes the dialog; any other value
 * closes it and then calls logout on the SettingActivity held by the parent listener.
 */
package app.agent;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.talralor.haiv2.home.me.SettingActivity;

public final class LogoutConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;
    public final SettingClickListener parent;

    public LogoutConfirmListener(SettingClickListener parent, AlertDialog dialog, int action) {
        this.action = action;
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Uses the same switch shape as DeleteConfirmListener, so only 0 means cancel.
        switch (action) {
            case 0:
                dialog.dismiss();
                break;

            default: {
                dialog.dismiss();
                SettingActivity inst = parent.activity;
                int defaultValue = SettingActivity.DEFAULT_VALUE;
                inst.logout();
            }
        }
    }
}
