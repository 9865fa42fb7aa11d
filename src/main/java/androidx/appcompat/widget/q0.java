package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A spinner's drop-down list: a list popup that knows the spinner it belongs to ({@link #G}) and
 * the adapter of its rows ({@link #D}).
 */
public class q0 extends ListPopupWindow {
    public AdapterView G;
    public ListAdapter D;

    public q0(Context context) {
        super(context);
    }
}
