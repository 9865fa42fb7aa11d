// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup.impl), which Maven Central doesn't
// serve. An attach popup for a list of choices; it keeps no checked position.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

public class AttachListPopupView extends AttachPopupView {
    /** The checked position: an attach list checks nothing. */
    public static final int B = -1;

    public AttachListPopupView(Context context) {
        super(context);
    }
}
