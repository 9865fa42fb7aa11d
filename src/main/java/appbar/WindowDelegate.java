package appbar;

import android.view.KeyEvent;

/**
 * The window side of a popup's content (PopupContentLayout): key events go to it first, and a touch
 * outside the content closes its panel.
 */
public interface WindowDelegate {
    /** True when the window consumed the key event. */
    boolean dispatchKeyEvent(KeyEvent event);

    /** The panel of the given feature id (0 is the options panel). */
    Object getPanel(int featureId);

    /** Closes panel; done tells whether its menu is finished with. */
    void closePanel(Object panel, boolean done);
}
