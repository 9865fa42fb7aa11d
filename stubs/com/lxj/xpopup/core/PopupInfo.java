// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core), which Maven Central doesn't serve.
// The options of one popup, under the (R8) field names the app's code reads.
package com.lxj.xpopup.core;

import android.graphics.Rect;
import android.view.View;

public class PopupInfo {
    /** Back press dismisses the popup. */
    public Boolean a = Boolean.TRUE;
    /** A touch outside the content dismisses the popup. */
    public Boolean b = Boolean.TRUE;
    /** List popups dismiss themselves after an item is picked. */
    public boolean c = true;
    /** The popup dims what lies behind it. */
    public boolean d = true;
    /** The view an attach / part-shadow popup is placed against. */
    public View f;
    /** Attach popups centre themselves horizontally on the anchor. */
    public boolean g;
    /** Largest width and height of the content in px; 0 for no limit. */
    public int i;
    public int j;
    /** The popup window keeps the status bar and the navigation bar. */
    public boolean l = true;
    public boolean m = true;
    /** The popup window keeps the input method away. */
    public boolean s;

    /** The anchor's bounds in window coordinates. */
    public Rect a() {
        int[] location = new int[2];
        f.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + f.getMeasuredWidth(),
                location[1] + f.getMeasuredHeight());
    }
}
