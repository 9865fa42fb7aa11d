// Stand-in for XPopup's BottomListPopupView (com.lxj.xpopup.impl), which Maven Central doesn't
// serve. A bottom popup for a list of choices; B is the checked position.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

public class BottomListPopupView extends BottomPopupView {
    /** The checked position when nothing is checked. */
    public static final int C = -1;
    public int B = C;

    public BottomListPopupView(Context context) {
        super(context);
    }
}
