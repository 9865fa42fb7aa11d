package popup;

import android.view.View;

import com.lxj.xpopup.core.PopupInfo;

/**
 * The options of one popup (the screens build one, set what they need and hand it to the popup
 * before showing it).
 */
public class GenderSelectCallback extends PopupInfo {
    /** The popup is released once dismissed (a new one is built for every show). */
    public boolean destroyOnDismiss;
    /** The popup opens the soft keyboard for its input by itself. */
    public boolean autoOpenSoftInput = true;

    /** A touch outside the content dismisses the popup. */
    public void setDismissOnTouchOutside(Boolean dismiss) {
        b = dismiss;
    }

    public Boolean getDismissOnTouchOutside() {
        return b;
    }

    /** The view an attach popup is placed against. */
    public void setAnchorView(View anchor) {
        f = anchor;
    }

    public View getAnchorView() {
        return f;
    }

    /** An attach popup centres itself horizontally on its anchor. */
    public void setCenterHorizontal(boolean center) {
        g = center;
    }

    public boolean getCenterHorizontal() {
        return g;
    }
}
