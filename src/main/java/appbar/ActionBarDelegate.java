/*
 * Defines the action bar operations that a concrete delegate must supply, such as title, logo,
 * display options, home-as-up and key shortcuts. Overflow, icon and logo queries and menu key
 * handling default to false, configuration changes do nothing, and startActionMode returns null
 * unless a subclass overrides it.
 */
package appbar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

public abstract class ActionBarDelegate {
    public abstract void collapseActionView();

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public abstract void invalidateOptionsMenu();

    public abstract void setBackgroundDrawable(ColorDrawable colorDrawable);

    public abstract void setCustomView(boolean enabled);

    public abstract void setElevation(boolean enabled);

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setLogo(Drawable drawable);

    public abstract void setShowHomeAsUp(boolean enabled);

    public abstract void setTitle(CharSequence charSequence);

    public boolean isOverflowMenuShowing() {
        return false;
    }

    public boolean hasIcon() {
        return false;
    }

    public boolean hasLogo() {
        return false;
    }

    public abstract boolean hasExpandedActionView();

    public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

    public boolean onMenuKeyEvent(KeyEvent event) {
        return false;
    }

    public void onConfigurationChanged() {
    }

    /**
     * Returning null here means no action mode is started through this base class.
     */
    public androidx.appcompat.view.ActionMode startActionMode(ActionModeCallbackWrapper callback) {
        return null;
    }
}
