/*
 * A mutable holder for per-view state values plus its own RoundRectStyle instance.
 */
package viewstate;

import android.content.res.Resources;

import app.ui.view.RoundRectStyle;

public final class ViewState {

    public int count;
    public boolean enabled;
    public int index;
    public boolean visible;
    public int offset;
    public final RoundRectStyle tracker;

    /**
     * count, enabled and index keep Java defaults of zero and false.
     */
    public ViewState() {
        this.visible = false;
        this.offset = 0;
        // Each ViewState gets its own style object; it is final but its contents may change.
        this.tracker = new RoundRectStyle();

        float density = Resources.getSystem().getDisplayMetrics().density;
    }
}
