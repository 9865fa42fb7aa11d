package appbar;

import android.view.Window;

/**
 * A toolbar acting as the action bar: its menu items go to the window callback b, as the window's
 * own options menu would.
 */
public final class q0 {
    public final Window.Callback b;

    public q0(Window.Callback callback) {
        this.b = callback;
    }
}
