package drag;

import androidx.customview.widget.ViewDragHelper;

/** The drag helper moving a bottom sheet while it settles. */
public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Moves the sheet one step; false once it has arrived. */
    public boolean continueSettling(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }
}
