package app.popup;

import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;

import ui.KeyboardUtils;

/**
 * Popup window helpers.
 */
public final class PopupManager {
    private PopupManager() {
    }

    /**
     * Called when a shown popup's window gets the focus back: an input field focused in the popup
     * gets its soft keyboard again.
     */
    public static void attach(BasePopupView popup) {
        View focused = popup.findFocus();
        if (focused instanceof EditText) {
            KeyboardUtils.show(focused);
        }
    }
}
