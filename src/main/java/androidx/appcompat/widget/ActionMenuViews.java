package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

/** Reads the listeners an action menu view was given (they have no public getters). */
public final class ActionMenuViews {
    private ActionMenuViews() {
    }

    /** The callback told of the menu's events (set with setMenuCallbacks). */
    public static MenuBuilder.Callback menuCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    /** The listener told of item clicks (set with setOnMenuItemClickListener). */
    public static ActionMenuView.OnMenuItemClickListener itemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }
}
