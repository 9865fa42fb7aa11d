package appbar;

import android.content.Context;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The dialog an AlertController lays out: an AppCompat dialog whose plain key handling can be
 * reached from outside (DialogKeyForwarder).
 */
public class AlertDialogHost extends AppCompatDialog {

    public AlertDialogHost(Context context, int theme) {
        super(context, theme);
    }

    /** The dialog's own key handling (Dialog.dispatchKeyEvent behind AppCompat's dispatcher). */
    public boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
