/*
 * Adapts an AlertDialogHost to KeyEventComponent by passing each key event to the host's
 * superDispatchKeyEvent and returning its result.
 */
package appbar;

import android.view.KeyEvent;

import viewutil.KeyEventComponent;

public final class DialogKeyForwarder implements KeyEventComponent {

    public final AlertDialogHost handler;

    public DialogKeyForwarder(AlertDialogHost handler) {
        this.handler = handler;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return handler.superDispatchKeyEvent(keyEvent);
    }

}
