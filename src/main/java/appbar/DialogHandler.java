package appbar;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Runs an alert dialog's button results on the main thread: message 1 (sent by a button click with
 * the dialog as obj) dismisses the dialog.
 */
public final class DialogHandler extends Handler {
    public static final int MSG_DISMISS_DIALOG = 1;

    /** Held weakly so a queued message doesn't keep a closed dialog alive. */
    public final WeakReference<DialogInterface> dialog;

    public DialogHandler(DialogInterface dialog) {
        super(Looper.getMainLooper());
        this.dialog = new WeakReference<>(dialog);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_DISMISS_DIALOG) {
            ((DialogInterface) msg.obj).dismiss();
        }
    }
}
