/*
 * Click handler that calls toggle() on an ExpandableTextView2. The same class is attached to both
 * the "more" and "collapse" buttons, and mode 0 and every other mode end in the same toggle()
 * call.
 */
package app.callback;

import android.view.View;

public final class ExpandToggleListener implements View.OnClickListener {
    public final int mode;
    public final ExpandableTextView2 expandView;

    public ExpandToggleListener(ExpandableTextView2 expandView, int mode) {
        this.mode = mode;
        this.expandView = expandView;
    }

    @Override
    public final void onClick(View view) {
        ExpandableTextView2 view2;
        switch (mode) {
            case 0:
                view2 = expandView;
                view2.toggle();
                break;
            default:
                view2 = expandView;
                view2.toggle();
                break;
        }
    }
}
