/*
 * Dialog button listener. Action type 0 opens the store screen from the clicked view's context and
 * then dismisses the dialog; any other type only dismisses it.
 */
package app.diamond;

import android.app.Dialog;
import android.view.View;

import appbar.BaseDialog;

import com.talralor.haiv2.pay.StoreActivity;

public final class StoreDialogClickListener implements View.OnClickListener {
    public final int actionType;
    public final Dialog dialog;

    public StoreDialogClickListener(BaseDialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionType;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                // The store is started before dismiss, while the view and its context are still in
                // use.
                StoreActivity.Companion.start(view.getContext());
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
