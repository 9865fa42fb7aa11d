// Stand-in for XPopup's CenterListPopupView (com.lxj.xpopup.impl), which Maven Central doesn't
// serve. A centred popup for a list of choices; A is the checked position.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class CenterListPopupView extends CenterPopupView {
    /** The checked position when nothing is checked. */
    public static final int B = -1;
    public int A = B;

    public CenterListPopupView(Context context) {
        super(context);
    }
}
