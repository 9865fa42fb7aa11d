/*
 * Holds the state of an alert dialog. The constructor reads layout resource ids and a title flag
 * from the AlertDialog style, then asks the host's delegate for a window without a title. The
 * button, icon, title, message, list and custom-view fields are public and start empty, for other
 * code to fill. Each button click goes through buttonHandler, which posts message 1 carrying the
 * dialog to the DialogHandler built for the same host. The static helpers change button layout,
 * scroll indicators and stub replacement without touching instance state.
 */
package appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;
import androidx.core.widget.NestedScrollView;

import com.talralor.haiv2.R;

import res.Styleable;

public final class AlertController {
    public final Context context;
    public final AlertDialogHost dialog;
    public final Window window;
    public final DialogHandler handler;

    public Button positiveButton;

    public Button negativeButton;

    public Button neutralButton;

    public NestedScrollView scrollView;
    public int iconId = 0;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;

    public View customView;
    public ListAdapter adapter;
    public ListView listView;
    public int checkedItem = -1;

    // layouts
    public final int layoutRes;
    public final int buttonPanelLayoutRes;
    public final int listLayoutRes;
    public final int listItemLayoutRes;
    public final boolean showTitle;
    public CharSequence message;

    // Sends button clicks to the handler.
    public final DispatchClickListener buttonHandler = new DispatchClickListener(this, 0);

    public AlertController(Context context, AlertDialogHost di, Window window) {
        this.context = context;
        dialog = di;
        this.window = window;
        handler = new DialogHandler(di);

        TypedArray a = context.obtainStyledAttributes(null,
                Styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        // Indices follow the order of Styleable.AlertDialog. Indices 0, 4, 3 and 7 are kept as
        // layout resource ids, with 0 when unset, while 2, 5 and 1 are read and dropped.
        layoutRes = a.getResourceId(0, 0);
        a.getResourceId(2, 0);
        buttonPanelLayoutRes = a.getResourceId(4, 0);
        a.getResourceId(5, 0);
        listLayoutRes = a.getResourceId(3, 0);

        listItemLayoutRes = a.getResourceId(7, 0);
        showTitle = a.getBoolean(6, true);
        a.getDimensionPixelSize(1, 0);

        // The TypedArray must not be read after recycle, so every value is taken before this call.
        a.recycle();

        /* Request a window without a title */
        di.getDelegate().requestWindowFeature(1);
    }

    public static void centerButton(Button button) {
        // The button's layout params must be LinearLayout.LayoutParams, or this cast throws
        // ClassCastException.
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.weight = 0.5f;
        button.setLayoutParams(params);
    }

    /**
     * Shows each indicator only while the view can still scroll in its direction.
     */
    public static void updateScrollIndicators(View v, final View upIndicator, final View downIndicator) {
        if (upIndicator != null) {
            // INVISIBLE rather than GONE keeps each indicator's space, so the layout does not
            // shift when scrolling becomes possible or stops.
            upIndicator.setVisibility(v.canScrollVertically(-1)
                    ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(v.canScrollVertically(1)
                    ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * With no top view, the stub itself becomes the result, inflated first if it is a ViewStub.
     * Otherwise the stub is removed from its parent and the top view is returned, likewise
     * inflated if it is a ViewStub. Either result is cast to ViewGroup, so a view or inflated root
     * that is not a ViewGroup throws. Both null gives null.
     */
    public static ViewGroup replaceViewStub(View top, View viewStub) {
        if (top == null) {
            if (viewStub instanceof ViewStub) {
                ViewStub v = (ViewStub) viewStub;
                return (ViewGroup) v.inflate();
            }
            return (ViewGroup) viewStub;
        }

        if (viewStub != null) {
            ViewParent parent = viewStub.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) parent;
                vg.removeView(viewStub);
            }
        }

        if (top instanceof ViewStub) {
            ViewStub v = (ViewStub) top;
            return (ViewGroup) v.inflate();
        }
        return (ViewGroup) top;
    }
}
