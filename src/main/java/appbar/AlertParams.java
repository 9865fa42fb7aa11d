/*
 * Holds the settings of an alert dialog: icon, message, list items or adapter, listeners, a custom
 * view, and the cancel and dismiss behaviour, all public and set directly by callers.
 */
package appbar;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {

    public Drawable icon;
    public int checkedItem = -1;

    public CharSequence message;
    public CharSequence[] items;
    public boolean cancelable;

    public DialogInterface.OnClickListener onClickListener;

    public View customView;

    public DialogInterface.OnKeyListener keyListener;

    public ListAdapter adapter;

    public final Context context;
    public final LayoutInflater inflater;

    // When false, the dialog is dismissed after an item click.
    public boolean dismissOnClick;

    /**
     * cancelable starts true. The inflater comes from the themed context, so views it inflates use
     * that theme.
     */
    public AlertParams(ContextThemeWrapper context) {
        this.context = context;
        cancelable = true;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

}
