/*
 * Each of the four callbacks hands its arguments straight to wrapped and returns its answer
 * unchanged. Whether the mode starts, is refreshed or consumes an item click is decided by wrapped
 * alone.
 */
package appbar;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

/** The action mode callback handed to the action bar: passes each event on to the screen's own callback. */
public class ActionModeCallbackWrapper implements ActionMode.Callback {
    /**
     * Set once in the constructor and never checked, so a null wrapped makes each callback throw
     * NullPointerException.
     */
    public final ActionMode.Callback wrapped;

    public ActionModeCallbackWrapper(ActionMode.Callback wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return wrapped.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return wrapped.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrapped.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        wrapped.onDestroyActionMode(mode);
    }
}
