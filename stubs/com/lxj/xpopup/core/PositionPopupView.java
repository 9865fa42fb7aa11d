// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup.core), which Maven Central doesn't
// serve. Shows the implementation layout at the top-left corner of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
        addView(new Container(this), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
    }
}
